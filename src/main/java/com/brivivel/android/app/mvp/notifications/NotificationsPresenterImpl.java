/*
 * Computes the two badge counts for a screen. The notifications count is recomputed whenever the
 * notification list or the saved briefcases change, counting notifications without a matching
 * clear mark, and binding also triggers a dataset update. The messages count flows only after a
 * true login state and sums the unread numbers of all conversations on each conversations update.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * A notification is unread until a NotificationClearBriefcase with its id is saved; the messages
 * count sums the unread messages of all conversations.
 */
public class NotificationsPresenterImpl extends BasePresenter<NotificationsPresenter.View> implements NotificationsPresenter {

    public final FlowUtils flowUtils;
    public final BriefcaseHelper briefcaseHelper;
    public final NotificationsReactiveDataset notificationsDataset;
    public final ConversationsProvider conversationsProvider;

    public NotificationsPresenterImpl(FlowUtils flowUtils, BriefcaseHelper briefcaseHelper,
                                      NotificationsReactiveDataset notificationsDataset,
                                      ConversationsProvider conversationsProvider) {
        this.flowUtils = flowUtils;
        this.briefcaseHelper = briefcaseHelper;
        this.notificationsDataset = notificationsDataset;
        this.conversationsProvider = conversationsProvider;
    }

    /**
     * Builds the set of cleared ids first, then counts notifications missing from it. For ids a,
     * b, c and briefcases clearing b twice and x once, the result is 2: x matches nothing and the
     * repeated b counts once.
     */
    public static int unreadCount(List<Announcement> notifications, List<Briefcase> briefcases) {
        Set<String> cleared = new HashSet<>();
        for (Briefcase briefcase : briefcases) {
            if (briefcase instanceof NotificationClearBriefcase) {
                cleared.add(briefcase.id());
            }
        }
        int count = 0;
        for (Announcement notification : notifications) {
            if (!cleared.contains(notification.id())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        // combineLatest waits until both streams have emitted once before the first count.
        subscriptions.add(Observable.combineLatest(notificationsDataset.getUpdates(),
                briefcaseHelper.getBriefcaseObservable(), NotificationsPresenterImpl::unreadCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> withView(v -> v.showNotificationsCount(count)),
                        e -> Timber.e(e, "notifications count")));
        // Only starts a reload; the emitted list is ignored and errors are just logged.
        notificationsDataset.update().subscribe(list -> { }, e -> Timber.e(e, "notifications update"));

        subscriptions.add(flowUtils.loginedState().toObservable()
                .filter(logined -> logined)
                .flatMap(logined -> conversationsProvider.conversationsUpdates())
                .map(conversations -> {
                    // For conversations with 3 and 0 unread messages the badge gets 3; an empty
                    // list gives 0.
                    int unread = 0;
                    for (Conversation conversation : conversations) {
                        unread += conversation.unread();
                    }
                    return unread;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> withView(v -> v.showMessagesCount(count)),
                        e -> Timber.e(e, "messages count")));
    }
}
