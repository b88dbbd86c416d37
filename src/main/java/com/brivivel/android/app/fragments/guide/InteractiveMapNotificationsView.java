/*
 * Takes the two unread counts from a notifications presenter, keeps each in its own field, and
 * redraws the badge on the fragment's toolbar navigation icon with their sum after either one
 * changes.
 */
package com.brivivel.android.app.fragments.guide;

import app.screens.guide.schedule.pager.callbacks.ScheduleNotificationsView;

import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

/**
 * Marks the interactive-map screen's navigation icon with a dot while there are unread
 * notifications or messages.
 */
public class InteractiveMapNotificationsView implements NotificationsPresenter.View {

    public final InteractiveMapFeatureFragment fragment;
    /**
     * Last value each callback gave; both start at zero, so an update that arrives before the
     * other callback counts the other as zero.
     */
    public int notificationsCount;
    public int messagesCount;

    public InteractiveMapNotificationsView(InteractiveMapFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showNotificationsCount(int count) {
        notificationsCount = count;
        // The sum keeps the badge shown while either count is above zero: 0 notifications and 2
        // messages pass 2.
        ScheduleNotificationsView.showBadge(fragment.mToolbar, fragment.navigationIcon, notificationsCount + messagesCount);
    }

    @Override
    public void showMessagesCount(int count) {
        messagesCount = count;
        ScheduleNotificationsView.showBadge(fragment.mToolbar, fragment.navigationIcon, notificationsCount + messagesCount);
    }
}
