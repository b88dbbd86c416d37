/*
 * Runs a sectioned search over the event's attendees and its configured features. newSearch first
 * asks the remote API for matching attendees, treating a failure or a ten-second timeout as no
 * attendees. Then, on the computation scheduler, it walks the features from the app config in
 * featureOrder and keeps the items that match the query text or their group's name. The optional
 * customFeatureFilter decides which features take part, the attendee section included. The result
 * is one list whose elements are section lists, each a feature name followed by its matching
 * items.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.GroupedItem;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import timber.log.Timber;

import rx.Observable;
import rx.functions.Func1;

import static com.brivivel.android.app.utils.Utils.compareBy;
import static com.brivivel.android.app.utils.Utils.nullSafe;
import static java.util.Arrays.asList;
import static rx.Observable.from;
import static rx.Observable.just;
import static rx.Observable.merge;

public class SearchEngine {
    /**
     * Type ids are hardcoded here to maintain the order of Features in search results
     */
    public static final List<String> featureOrder = asList(
            "feature-people",
            "feature-schedule",
            "feature-speakers",
            "feature-sponsors",
            "feature-staff",
            "feature-companies",
            "feature-exhibitors",
            "feature-about",
            "feature-maps",
            "feature-news"
    );

    /**
     * Keys each feature by its type's index in featureOrder, so "feature-people" ranks 0,
     * "feature-schedule" 1 and "feature-news" 9, all ahead of any type that is not listed.
     */
    public static final Comparator<Feature> featureComparator = compareBy(f -> {
        final int idx = featureOrder.indexOf(f.type());
        if (idx == -1) {
            // places non-ordered feature at the bottom of the list
            return Integer.MAX_VALUE;
        }

        return idx;
    });

    public final RpcApi rpcApi;
    public final Context context;
    public final Cursor<AppConfigs.State> configCursor;
    public final Cursor<HubSettings> hubSettingsCursor;

    /**
     * Optional predicate over features; null lets every feature through. It is read on the
     * computation thread while a search runs.
     */
    public Func1<Feature, Boolean> customFeatureFilter;

    public SearchEngine(Context context,
                        RpcApi rpcApi,
                        Cursor<AppConfigs.State> configCursor,
                        Cursor<HubSettings> hubSettingsCursor) {
        this.rpcApi = rpcApi;
        this.context = context;
        this.configCursor = configCursor;
        this.hubSettingsCursor = hubSettingsCursor;
    }

    private boolean filterFeature(Feature feature) {
        return customFeatureFilter == null || customFeatureFilter.call(feature);
    }

    /**
     * Keeps an item when the query matches the item itself or, for a grouped feature with grouping
     * on, the item's group name. An empty group name is matched against the localized
     * "uncategorized" label instead, so typing a group's name returns all of its items. Source
     * order is preserved.
     */
    private <I extends SearchableItem> List<I> filterFeatureItems(Feature feature,
                                                                  SearchableFeature<I> searchableFeature,
                                                                  final String query) {
        final List<I> filteredItems = new LinkedList<>();
        for (final I item : Utils.emptyIfNull(searchableFeature.getSearchableItems())) {
            if (Utils.match(query, item)) {
                filteredItems.add(item);
            } else if (feature instanceof GroupedFeature) {
                final GroupedFeature gf = (GroupedFeature) feature;
                if (gf.isGrouped()) {
                    String groupName = gf.getGroupName((GroupedItem) item);
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = context.getString(R.string.uncategorized);
                    }
                    if (Utils.match(query, groupName)) {
                        filteredItems.add(item);
                    }
                }
            }
        }

        return filteredItems;
    }

    /**
     * Emits a single List<Object> of sections: the attendee section first when it has entries,
     * then one entry per searchable, filtered feature in featureOrder.
     */
    public Observable<List<Object>> newSearch(final String query) {
        Timber.d("Search %s", new Object[]{query});

        return rpcApi.attendeesInitialConfig(AttendeesConfig.search(query))
                .map(StreamResponse::items)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturn(e -> {
                    return Collections.emptyList();
                })
                .map(attendees -> {
                    // Wraps the attendees in a feature so they form a section like the configured
                    // ones; hub settings come from the cursor's current state.
                    return new FakeAttendeeFeature(attendees, hubSettingsCursor.getState(), context);
                })

                .observeOn(Schedulers.computation())

                .flatMap(f -> {
                    // each emitted element is one section list: the feature name followed by its matches
                    final List<Observable<Object>> obs = new LinkedList<>();

                    // The attendee section is skipped when no attendee matched, so no bare header
                    // appears.
                    if (filterFeature(f) && !f.attendees.isEmpty()) {
                        final List<Object> items = new LinkedList<>();
                        items.add(f.name());
                        items.addAll(f.attendees);
                        obs.add(just(items));
                    }

                    AppStageConfig appConfig = configCursor.getState().appConfig();

                    // Features come from the config state current at this point, with an empty
                    // list as the fallback.
                    List<Feature> features = nullSafe(() -> appConfig.data().features(), Collections.emptyList());

                    // This sort puts the sections in featureOrder.
                    Collections.sort(features, featureComparator);

                    for (final Feature feature : features) {
                        if (filterFeature(feature)
                                && feature instanceof SearchableFeature) {
                            final List<Object> searchableFeatureItems = new LinkedList<>();

                            // Schedule sessions are also ordered by day after matching.
                            if (feature instanceof ScheduleFeature) {
                                final ScheduleFeature sf = (ScheduleFeature) feature;
                                searchableFeatureItems.addAll(Utils.sortSessionsByDay(filterFeatureItems(sf, sf, query)));
                            } else {
                                searchableFeatureItems.addAll(filterFeatureItems(feature, ((SearchableFeature<SearchableItem>) feature), query));
                            }

                            // The name header is added only when there are matches; a feature with
                            // no matches still adds an empty list to the result.
                            if (!searchableFeatureItems.isEmpty()) {
                                searchableFeatureItems.add(0, feature.name());
                            }

                            obs.add(just(searchableFeatureItems));
                        }
                    }

                    // Each just source emits synchronously on subscription, so merge keeps the
                    // order of obs, and toList gathers the sections into one list emitted once.
                    return merge(from(obs)).toList();
                });
    }

    public void setCustomFeatureFilter(Func1<Feature, Boolean> customFeatureFilter) {
        this.customFeatureFilter = customFeatureFilter;
    }
}
