package com.brivivel.android.app.mvp.navigation;

/**
 * Tells the navigation menu whether the way back to the list of events shows: in an event of a
 * multi-event app.
 */
public interface MenuNavigationEventsPresenter {

    void attachView(View view);

    void detachView();

    interface View {
        /**
         * True in an event stage. False otherwise, and false while the config holds no data.
         */
        void showBackToEvents(boolean show);
    }
}
