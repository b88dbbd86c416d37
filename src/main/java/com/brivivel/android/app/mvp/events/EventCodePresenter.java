package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

/**
 * Looks an event up from a code the user typed: an event code, or an event's password.
 */
public interface EventCodePresenter {

    void attachView(View view);

    void detachView();

    /**
     * What code means depends on the implementation: an event code, or a password for the event in
     * params.
     */
    void findEvent(FindEventParams params, String code);

    interface View {
        void onEventFound(Event event);

        void onEventNotFound();

        void onEventLookupError(Throwable throwable);
    }

    /**
     * These subtypes add no members; they only tell the two implementations apart by type.
     */
    interface FindEventPresenter extends EventCodePresenter {
    }

    interface EventPasswordPresenter extends EventCodePresenter {
    }
}
