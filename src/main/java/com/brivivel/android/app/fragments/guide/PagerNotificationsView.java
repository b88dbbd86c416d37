/*
 * Takes unread counts from a notifications presenter, stores each in its own field, and redraws
 * the badge on the pager's toolbar navigation icon with their sum after either changes.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

import app.screens.guide.schedule.pager.callbacks.ScheduleNotificationsView;

/**
 * Marks the pager's navigation (menu) icon with a dot while there are unread notifications or
 * messages.
 */
public class PagerNotificationsView implements NotificationsPresenter.View {

    public final PagerFragment fragment;
    /**
     * Starts at zero, so a messages update before any notifications update counts notifications as
     * none.
     */
    public int notificationsCount;
    public int messagesCount;

    public PagerNotificationsView(PagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showNotificationsCount(int count) {
        notificationsCount = count;
        // Either callback passes the same sum: 3 notifications and 0 messages pass 3, keeping the
        // dot on.
        ScheduleNotificationsView.showBadge(fragment.mToolbar, fragment.navigationIcon, notificationsCount + messagesCount);
    }

    @Override
    public void showMessagesCount(int count) {
        messagesCount = count;
        ScheduleNotificationsView.showBadge(fragment.mToolbar, fragment.navigationIcon, notificationsCount + messagesCount);
    }
}
