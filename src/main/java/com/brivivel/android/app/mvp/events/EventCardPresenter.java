package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;

/**
 * An event's card: shows it and joins it, asking for the password of a protected event.
 */
public interface EventCardPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Also records the event as the last opened card.
     */
    void loadEvent(String eventId);

    /**
     * Opens the event, asks for a password, or joins it first.
     */
    void joinEvent(Event event);

    interface View {
        void showColors(AppearanceSettings.Colors colors);

        void showEvent(Event event);

        void showLoading(boolean loading);

        /**
         * Called for a protected event or one that needs a code.
         */
        void askPassword(Event event);

        void onEventJoined(Event event);

        void showError(Throwable error);
    }
}
