/*
 * Contract for the event's notification list screen: the presenter pushes colors, loading state,
 * the list with the set of read ids, a single opened notification or an error to the view, and
 * takes refresh, open and clear-all requests.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.notifications.Announcement;

import java.util.List;
import java.util.Set;

/**
 * The notifications of the event, newest first; opening one marks it read.
 */
public interface NotificationsListPresenter {

    void attachView(View view);

    void detachView();

    void refresh();

    void open(Announcement notification);

    void clearAll();

    interface View {
        void showColors(AppearanceSettings.Colors colors);

        void showLoading(boolean loading);

        void showNotifications(List<Announcement> notifications, Set<String> readIds);

        void showNotification(Announcement notification);

        void showError(Throwable error);
    }
}
