package com.brivivel.android.app.mvp.notifications;

/**
 * Counts the unread notifications and chat messages for the badges of a screen.
 */
public interface NotificationsPresenter {

    void attachView(View view);

    void detachView();

    interface View {
        /**
         * The number of notifications whose id has no saved NotificationClearBriefcase.
         */
        void showNotificationsCount(int count);

        void showMessagesCount(int count);
    }
}
