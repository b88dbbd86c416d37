package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Puts the timeline together: the posts and photos, the quick polls and the items made on the
 * device, newest first.
 */
@AppStageScope
public class TimeLineAgregator {

    /**
     * Newest first; items without a time go last.
     */
    private static final Comparator<TimeLineItem> NEWEST_FIRST = (left, right) -> {
        if (left.getTimeStamp() == null || right.getTimeStamp() == null) {
            // Example: left without a time gives 1 (left after right), and right without a time
            // gives -1. When both lack one the result is 0, so untimed items gather at the end.
            return left.getTimeStamp() == null ? (right.getTimeStamp() == null ? 0 : 1) : -1;
        }
        // Right is compared to left to get descending order, so a later right stamp puts right
        // first.
        return right.getTimeStamp().compareTo(left.getTimeStamp());
    };

    public final TimelineReactiveDataset timelineDataset;
    public final TimelinePollsReactiveDataset pollsDataset;
    public final SponsorAdsReactiveDataset sponsorAdsDataset;
    public final TimeLineCustomItemsProvider customItemsProvider;

    @Inject
    public TimeLineAgregator(TimelineReactiveDataset timelineDataset,
                             TimelinePollsReactiveDataset pollsDataset,
                             SponsorAdsReactiveDataset sponsorAdsDataset,
                             TimeLineCustomItemsProvider customItemsProvider) {
        this.timelineDataset = timelineDataset;
        this.pollsDataset = pollsDataset;
        this.sponsorAdsDataset = sponsorAdsDataset;
        this.customItemsProvider = customItemsProvider;
    }

    /**
     * Emits the whole timeline once the posts are there, and again whenever a part of it changes.
     * Polls and items made on the device count as empty until they arrive.
     */
    public Observable<List<TimeLineItem>> agregate() {
        // combineLatest emits only after every source has emitted. The posts have no startWith, so
        // nothing comes out before the first posts arrive. Polls, device items and ads start
        // empty.
        return Observable.combineLatest(
                timelineDataset.getUpdates().map(RxUtils.<AbstractTimeLineContentItem>emptyIfNull()),
                pollsDataset.getUpdates().map(RxUtils.<QuickPollTimeLineItem>emptyIfNull())
                        .startWith(Collections.<QuickPollTimeLineItem>emptyList()),
                customItemsProvider.customItemUpdates()
                        .startWith(Collections.<TimeLineItem>emptyList()),
                sponsoredAds().startWith(Collections.<Advertisement>emptyList()),
                (content, polls, custom, ads) -> {
                    // A new list for every emission, sized for all four parts. The sources' lists
                    // are not changed.
                    List<TimeLineItem> result = new ArrayList<>(content.size() + polls.size() + custom.size() + ads.size());
                    result.addAll(content);
                    result.addAll(polls);
                    result.addAll(custom);
                    result.addAll(ads);
                    // Collections.sort is stable, so items with equal times keep the order they
                    // were added in: posts, polls, device items, then ads.
                    Collections.sort(result, NEWEST_FIRST);
                    return result;
                });
    }

    /**
     * The sponsored ads, as stored and then on every change.
     */
    public Observable<List<Advertisement>> sponsoredAds() {
        return sponsorAdsDataset.getUpdates().map(RxUtils.<Advertisement>emptyIfNull());
    }

    /**
     * Loads the posts newer than the one with firstId (the newest ones when it is null) together
     * with the polls and ads; the result is the updated list of posts.
     */
    public Observable<List<AbstractTimeLineContentItem>> loadNewer(String firstId) {
        // The results of the polls and ads refreshes are not used here. Only the posts' load is
        // returned.
        pollsDataset.update();
        sponsorAdsDataset.update();
        return timelineDataset.update(new ItemStreamer.LoadAction(null, firstId, 0));
    }

    /**
     * Reloads the posts from fromId (the newest when null) down to toId.
     */
    public void updateItems(String fromId, String toId) {
        timelineDataset.update(new ItemStreamer.LoadAction(fromId, toId, 0));
    }

    /**
     * Drops the hidden posts and the polls whose state is hidden; a poll that the custom store
     * holds by its id stays.
     */
    public static <T extends TimeLineItem> List<T> filterHidden(List<T> items, Map<String, Object> customStore) {
        // A new list. Items of any other type always stay.
        List<T> result = new ArrayList<>(items.size());
        for (T item : items) {
            if (item instanceof AbstractTimeLineContentItem) {
                AbstractTimeLineContentItem content = (AbstractTimeLineContentItem) item;
                // A null hidden counts as shown.
                if (content.getContent().hidden != null && content.getContent().hidden.status()) {
                    continue;
                }
            } else if (item instanceof QuickPollTimeLineItem) {
                QuickPollTimeLineItem poll = (QuickPollTimeLineItem) item;
                // A hidden poll stays when the custom store has its id as a key, whatever value it
                // maps to.
                if (poll.entry.getState() == QuickPollEntry.State.HIDDEN && !customStore.containsKey(poll.getId())) {
                    continue;
                }
            }
            result.add(item);
        }
        return result;
    }
}
