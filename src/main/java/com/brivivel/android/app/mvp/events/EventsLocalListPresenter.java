package com.brivivel.android.app.mvp.events;

import java.util.List;

/**
 * The list of the events the app knows, ending with a row to enter an event code.
 */
public interface EventsLocalListPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Reloads the app configs and the events; the list follows through the app state.
     */
    void refresh();

    interface View {
        /**
         * The events to show, followed by one EventCodeDelegate.EventCodeItem row last.
         */
        void showItems(List<Object> items);

        void showLoading(boolean loading);

        void showError(Throwable error);
    }
}
