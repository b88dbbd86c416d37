/*
 * Feeds the notification list screen from the notifications dataset and the saved briefcases.
 * bindView streams the app colors, then combines the sorted list with the set of cleared ids so
 * the view is redrawn whenever either changes, and finally starts a refresh. Read state lives in
 * the briefcase store: open and clearAll write clear marks there, and the combined stream carries
 * the change to the view. The last sorted list is kept in a field so clearAll acts on what was
 * shown.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationsListPresenterImpl extends BasePresenter<NotificationsListPresenter.View>
        implements NotificationsListPresenter {

    public final Context context;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final ReminderHelper reminderHelper;
    public final BriefcaseHelper briefcaseHelper;
    public final AppMetadataHelper appMetadataHelper;
    public final NotificationsReactiveDataset notificationsDataset;
    public final FlowUtils flowUtils;
    public final EventsProvider eventsProvider;
    /**
     * Saved by bindView; refresh adds to it, so refresh must not run before bindView.
     */
    public CompositeSubscription subscriptions;
    /**
     * Starts empty, so clearAll before the first dataset emission does nothing.
     */
    public List<Announcement> notifications = Collections.emptyList();

    public NotificationsListPresenterImpl(Context context,
                                          Cursor<AppearanceSettings.Colors> appColorsCursor,
                                          ReminderHelper reminderHelper,
                                          BriefcaseHelper briefcaseHelper,
                                          AppMetadataHelper appMetadataHelper,
                                          NotificationsReactiveDataset notificationsDataset,
                                          FlowUtils flowUtils,
                                          EventsProvider eventsProvider) {
        this.context = context;
        this.appColorsCursor = appColorsCursor;
        this.reminderHelper = reminderHelper;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsDataset = notificationsDataset;
        this.flowUtils = flowUtils;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Ids of notifications that have a clear mark; other briefcase kinds are skipped, and an empty
     * briefcase list gives an empty set, so every notification counts as unread.
     */
    private static Set<String> readIds(List<Briefcase> briefcases) {
        Set<String> ids = new HashSet<>();
        for (Briefcase briefcase : briefcases) {
            if (briefcase instanceof NotificationClearBriefcase) {
                ids.add(briefcase.id());
            }
        }
        return ids;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
        subscriptions.add(RxUtils.asObservable(appColorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.showColors(colors))));
        // Newest first; the read marks follow the saved briefcases.
        subscriptions.add(Observable.combineLatest(notificationsDataset.getUpdates().map(list -> {
                    List<Announcement> sorted = new ArrayList<>(list);
                    // Descending by createdAt: items created at 10 and 20 come out as 20, then 10.
                    // The sort works on a copy, so the dataset's own list keeps its order.
                    Collections.sort(sorted, (a, b) -> b.createdAt().compareTo(a.createdAt()));
                    return sorted;
                }),
                briefcaseHelper.getBriefcaseObservable().map(NotificationsListPresenterImpl::readIds),
                (list, read) -> {
                    // The combiner stores the list in the field and passes only the read set on;
                    // the subscriber below reads the list back from the field.
                    notifications = list;
                    return read;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(read -> withView(v -> {
                    // Any emission, including one caused only by a new clear mark, ends the
                    // loading state.
                    v.showLoading(false);
                    v.showNotifications(notifications, read);
                }), e -> withView(v -> v.showError(e))));
        refresh();
    }

    @Override
    public void refresh() {
        withView(v -> v.showLoading(true));
        // The list emitted here is ignored; this subscription only ends the loading state or
        // reports the failure.
        subscriptions.add(notificationsDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> withView(v -> v.showLoading(false)), e -> withView(v -> {
                    v.showLoading(false);
                    v.showError(e);
                })));
    }

    @Override
    public void open(Announcement notification) {
        // Only the clear mark is written here; the list's read state follows from the briefcase
        // stream combined in bindView.
        briefcaseHelper.clearNotification(notification);
        withView(v -> v.showNotification(notification));
    }

    @Override
    public void clearAll() {
        // One clear call per notification of the last shown list.
        for (Announcement notification : notifications) {
            briefcaseHelper.clearNotification(notification);
        }
    }
}
