/*
 * Holds the briefcase list kept in a reductor store: reads go through a Cursor over
 * Briefcases.State, and writes are dispatched as actions built by an Actions.from proxy of
 * Briefcases.BriefcasesActions. AppMetadataHelper.isSocial decides whether a saved briefcase is
 * dispatched as add or addLocal, and whether sync dispatches a sync action. forEach, save and
 * getBriefcases share this object's lock. merge is a static helper that combines two lists by id
 * and keeps the newer timestamp.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

@AppStageScope
public class BriefcaseHelper {
    public final Cursor<Briefcases.State> briefcaseCursor;
    public final Dispatcher dispatcher;
    public final AppMetadataHelper appMetadataHelper;

    public final Briefcases.BriefcasesActions actionCreator = Actions.from(Briefcases.BriefcasesActions.class);

    @Inject
    public BriefcaseHelper(Cursor<Briefcases.State> briefcaseCursor,
                           Dispatcher dispatcher,
                           AppMetadataHelper appMetadataHelper) {
        this.briefcaseCursor = briefcaseCursor;
        this.dispatcher = dispatcher;
        this.appMetadataHelper = appMetadataHelper;
    }

    /**
     * Sorts both argument lists in place with the timestamp comparator. For each from-item it
     * takes the first to-item with the same id, keeps whichever is strictly newer (a tie keeps the
     * from-item) and drops that to-item from the pool; unmatched to-items are appended at the end.
     * Example: from [A@1, B@5], to [A@3, C@2] gives A@3, B@5, then C@2. The removal inside the
     * loop is followed by break, so that iteration is never resumed.
     */
    public static List<Briefcase> merge(List<Briefcase> from,
                                        List<Briefcase> to) {
        final Comparator<Briefcase> comparator = Utils.compareBy(Briefcase::timestamp);

        Collections.sort(from, comparator);
        Collections.sort(to, comparator);

        final List<Briefcase> result = new ArrayList<>();
        final List<Briefcase> remainingToList = new ArrayList<>(to);

        for (Briefcase b1 : from) {
            final String id = b1.id();
            for (Briefcase b2 : remainingToList) {
                if (b2.id().equals(id)) {
                    if (b1.timestamp() < b2.timestamp()) {
                        b1 = b2;
                    }
                    remainingToList.remove(b2);
                    break;
                }
            }
            result.add(b1);
        }

        result.addAll(remainingToList);
        return result;
    }

    /**
     * Iterates the current state's list; isInstance guards the unchecked cast, so action only
     * receives instances of clazz.
     */
    public synchronized <T extends Briefcase> void forEach(Class<T> clazz, Action1<T> action) {
        for (Briefcase briefcase : getBriefcases()) {
            if (clazz.isInstance(briefcase)) {
                action.call((T) briefcase);
            }
        }
    }

    public synchronized void save(final Briefcase briefcase) {
        if (appMetadataHelper.isSocial()) {
            dispatcher.dispatch(actionCreator.add(briefcase));
        } else {
            dispatcher.dispatch(actionCreator.addLocal(briefcase));
        }
    }

    public synchronized List<Briefcase> getBriefcases() {
        return briefcaseCursor.getState().briefcases();
    }

    /**
     * The returned Observable emits one list read right after the dispatch and then completes;
     * later changes arrive only through getBriefcaseObservable.
     */
    public Observable<List<Briefcase>> sync() {
        if (appMetadataHelper.isSocial()) {
            dispatcher.dispatch(actionCreator.sync());
        }
        return Observable.just(getBriefcases());
    }

    /**
     * Records that a notification was cleared as a briefcase keyed by the notification's event and
     * id, going through the same social or local branch as save.
     */
    public void clearNotification(Notification notification) {
        final NotificationClearBriefcase briefcase =
                NotificationClearBriefcase.create(notification.getEvent(),
                        notification.getId());
        save(briefcase);
    }

    public Observable<List<Briefcase>> getBriefcaseObservable() {
        return RxUtils.asObservable(briefcaseCursor)
                .map(Briefcases.State::briefcases);
    }
}
