package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;

import java.util.List;

/**
 * The events home: featured events, the user's events, and the upcoming and past ones.
 */
public interface EventsPresenter {

    void attachView(View view);

    void detachView();

    void refresh();

    interface View {
        /**
         * Each list is built in one pass. A featured event also appears in one of the other three
         * lists.
         */
        void showEvents(List<Event> featured, List<Event> yours, List<Event> upcoming, List<Event> past);

        void showLoading(boolean loading);

        void showError(Throwable error);

        void showAppearance(Appearance appearance);
    }
}
