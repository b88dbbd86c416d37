/*
 * Shows one schedule feature's sessions as a time-sorted, filterable list with a sticky section
 * header, and builds the track-filter screen for that list. observeFeature looks the feature up by
 * featureId on every app-stage config update. loadSessions flattens its days into sessions,
 * filterItem tests each one against ScheduleFilterData, and onItemsLoaded sorts a list by time and
 * hands it to the adapter. Tapping a session reports it to KeenHelper, then switches content to
 * the session screen. getFiltersFragment compresses sessions into track bitmasks, so the filter
 * screen only receives one ordered track list and a small object per session.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.ScheduleSessionsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.RxStateLinearLayoutManager;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.search.FilterSearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ScheduleFilteredListFragment
    extends BaseFilteredListFragment<ScheduleFilterData, Session, ScheduleFeature>
        implements AppStageInjectable {

    /**
     * Set from the arguments by ScheduleFilteredListFragmentBuilder.injectArguments;
     * observeFeature looks the feature up by this id.
     */
    public String featureId;
    /**
     * Starts empty, which lets every session through; onCreate replaces it only with a non-null
     * parcelable found in the arguments.
     */
    public ScheduleFilterData filterData = new ScheduleFilterData();
    public KeenHelper mKeenHelper;
    /**
     * True for create(featureId) and false for create(featureId, filterData); configureSearchView
     * uses it to open search with focus and the keyboard shown.
     */
    public boolean requestSearchFocus;
    public SessionReminderController mSessionReminderController;
    public ScheduleSessionsAdapter mAdapter;

    public static ScheduleFilteredListFragment create(String featureId) {
        return ScheduleFilteredListFragmentBuilder.newScheduleFilteredListFragment(featureId, true);
    }

    /**
     * Passing null filterData leaves the fragment with its default empty filter, because the
     * builder stores only non-null data.
     */
    public static ScheduleFilteredListFragment create(String featureId,
                                                      ScheduleFilterData filterData) {
        return new ScheduleFilteredListFragmentBuilder(featureId, false)
                .filterData(filterData)
                .build();
    }

    /**
     * Emits the feature again on each config update. If the id is missing, the map throws, which
     * ends the stream with an error instead of emitting null.
     */
    @Override
    public Observable<ScheduleFeature> observeFeature() {
        return getBaseActivity()
                .getAppConfigsProvider()
                .appStageConfigUpdates()
                .map(appStageConfig -> {
                    ScheduleFeature feature = (ScheduleFeature) appStageConfig
                                                .data()
                                                .getFeatureById(featureId);

                    if (feature == null) {
                        throw new IllegalStateException("Feature not found");
                    }

                    return feature;
                });
    }

    @Override
    public void injectMembers(final AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new ScheduleSessionsAdapter(getActivity(), mSessionReminderController, true);

        mAdapter.setSessionClickListener(session -> {
            mKeenHelper.reportObjectDetails(session.settings().featureId(),
                    session.type(), session.id(),
                    session.settings().featureId(), "feature");

            contentSwitcher().switchContent(ContentTypes.SESSION,
                    SessionParams.create(session));
        });

        // The arguments may be absent, and a missing "filter" entry keeps the current filterData.
        final Bundle args = getArguments();
        if (args != null) {
            final ScheduleFilterData data = args.getParcelable("filter");
            if (data != null) {
                this.filterData = data;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header,
                1,
                R.drawable.divider_guide_list));

        // The header is inflated against sticky_content for its layout params but is not attached
        // by the inflater; the next line adds it, so it is added exactly once.
        final View header = LayoutInflater.from(getContext()).inflate(mAdapter.getSectionHeaderLayout(), (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content), false);
        ((ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content)).addView(header);

        mRecyclerView.addOnScrollListener(new StickyHeaderScrollListener(this));
        final RxStateLinearLayoutManager layoutManager = new RxStateLinearLayoutManager(getActivity());

        // Pre-layout passes are dropped. switchMap restarts the 50 ms timer on each new layout
        // state, so a burst of layouts produces one header update after the last of them.
        // Observable.timer runs on RxJava's computation scheduler by default, so observeOn moves
        // the header update back to the main thread.
        addSubscription(layoutManager
                .layoutStates

                .filter(integer -> !(integer).isPreLayout())

                /*
                 * Re-check after 50 ms that the list is neither animating nor computing its layout.
                 */
                .switchMap(integer -> Observable
                        .timer(50, TimeUnit.MILLISECONDS)
                        .filter(tick -> !mRecyclerView.isAnimating() &&
                                !mRecyclerView.isComputingLayout())
                        .asObservable())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> mStickyHeaderLayout.doTheStickyThing(mRecyclerView, mAdapter)));

        // The manager is attached only after its layoutStates subscription is in place.
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public ScheduleFilterData getFilterData() {
        return filterData;
    }

    @Override
    public void onItemsLoaded(List<Session> items) {
        // Sorts the given list in place, so the caller's list is reordered as well.
        Collections.sort(items, ScheduleFeature.SESSION_TIME_SORT_COMPARATOR);
        mAdapter.setItems(items);
    }

    @Override
    public Observable<Session> loadSessions(ScheduleFeature feature) {
        // Sessions come out day by day, in the order days() and each day's sessions() return them;
        // onItemsLoaded reorders them by time afterwards.
        return Observable.from(feature.days()).flatMapIterable(Day::sessions);
    }

    @Override
    public boolean filterItem(Session item, ScheduleFilterData data) {
        return data.check(item);
    }

    @Override
    public boolean hasFilters(List<Session> items, ScheduleFeature feature) {
        return ScheduleFiltersHelper.hasFilters(items, feature, getActivity());
    }

    @Override
    public BaseFilterFragment newFiltersFragment(List<Session> items, ScheduleFeature feature) {
        // Starts from the current filter selection, unlike createFiltersFragment, which starts
        // from an empty one.
        return getFiltersFragment(items, feature, filterDataProvider.getValue(), getActivity());
    }

    @Override
    public boolean hasFilterFeature(ScheduleFeature feature) {
        return ScheduleFiltersHelper.isFilterFeaturePresent(feature);
    }

    @Override
    public void configureSearchView(FilterSearchView searchView) {
        // Forces the soft keyboard visible only when focus was requested.
        if(requestSearchFocus) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        searchView.openSearchView(false, requestSearchFocus);
    }

    public static ScheduleFiltersFragment createFiltersFragment(final List<Session> items,
                                                                final ScheduleFeature feature,
                                                                final Context context) {
        return getFiltersFragment(items, feature, new ScheduleFilterData(), context);
    }

    public static ScheduleFiltersFragment getFiltersFragment(final List<Session> items,
                                                             final ScheduleFeature feature,
                                                             final ScheduleFilterData data,
                                                             final Context context) {
        // Index i in tracks becomes bit i in each StrippedSession.trackMap, and
        // ScheduleFilterData.check resolves bits back through this same list, so its order must
        // stay fixed from here on. For tracks [a, b, c], a session in b and c gets trackMap binary
        // 110, which is 6.
        final ArrayList<Track> tracks = new ArrayList<>(ScheduleFiltersHelper.getUniqueTracks(items, feature, context));
        // If two tracks share an id, put keeps the later index.
        final Map<String, Integer> track2index = new HashMap<>();
        for (int i = 0; i < tracks.size(); i++) {
            track2index.put(tracks.get(i).id(), i);
        }

        // Every session is kept, including those with no known track, which get trackMap 0.
        final ArrayList<StrippedSession> sessions = new ArrayList<>(items.size());
        for (final Session item : items) {
            sessions.add(new StrippedSession(item, track2index));
        }

        return ScheduleFiltersFragmentBuilder.newScheduleFiltersFragment(sessions, tracks, data);
    }
}
