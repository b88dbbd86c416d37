/*
 * Lists the places of one map feature in a swipe-to-refresh RecyclerView and opens a place's
 * detail screen when a row is tapped. Each config update is looked up by featureId. Depending on
 * the feature's sorting value, the places are shown as a flat list in their given order, or
 * grouped by placeGroup with the groups sorted. Pull-to-refresh asks the config provider to
 * reload, and the provider's view state drives the refresh spinner. mBookmarkController must be
 * injected before onCreate, because the adapter is built there with it.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.guide.fragments.support.view.listeners.RecyclerAdapterDataObserver;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.github.clans.fab.FloatingActionButton;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.BlockingObservable;

public class MapListFragment extends BaseAppFragment implements SwipeRefreshLayout.OnRefreshListener, AppStageInjectable {

    public KeenHelper mKeenHelper;
    public FollowBookmarkController mBookmarkController;

    public String featureId;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public View mNoContentTextView;
    public FloatingActionButton mFab;
    /**
     * The colour applied to the FAB in onViewCreated; the view binding fills it from a colour
     * resource.
     */
    public int mFabColor;

    public PlacesAdapter mPlacesAdapter;

    public MapListFragment() { }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map_list;
    }

    public boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mBookmarkController to be injected already. The adapter is created once per
        // fragment, so it outlives view recreation and keeps its items.
        mPlacesAdapter = new PlacesAdapter(getActivity(), mBookmarkController, true);
        mPlacesAdapter.setOnItemClickListener(this::onPlaceClick);
        mPlacesAdapter.registerAdapterDataObserver(new RecyclerAdapterDataObserver(this));
    }

    /**
     * True while the adapter holds no rows; onViewCreated uses it to decide whether to show the
     * FAB.
     */
    public boolean isNoContent() {
        return mPlacesAdapter.getItemCount() == 0;
    }

    /**
     * Reports the place to analytics, then switches to that place's detail content.
     */
    private void onPlaceClick(Place place) {
        mKeenHelper.reportObjectDetails(place.featureId(), place.type(), place.id(), place.featureId(), "feature");
        contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
    }

    public void onFavoritesClick() {
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureId));
    }

    @Override
    public void onRefresh() {
        // Triggers a config reload. The spinner state is then set by the viewState subscription in
        // onViewCreated.
        getBaseActivity().getAppConfigsProvider().reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);

        Utils.setFabColor(mFab, mFabColor);
        // The visibility reflects the adapter's row count only at the moment the view is created.
        mFab.setVisibility(isNoContent() ? View.GONE : View.VISIBLE);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);

        mBookmarkController.updateBookmarks();
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getActivity(),
                R.drawable.divider_guide_section_header,
                1,
                R.drawable.divider_guide_list));

        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mPlacesAdapter);

        // A missing feature is mapped to null and then filtered out, so the list keeps its last
        // items and the stream does not end.
        final Observable<MapFeature> mapFeatureObservable = getBaseActivity().getAppConfigsProvider().appStageConfigUpdates()
                .map(new Func1<AppStageConfig, MapFeature>() {
                    @Override
                    public MapFeature call(AppStageConfig appStageConfig) {
                        MapFeature mapFeature = (MapFeature) appStageConfig.data().getFeatureById(featureId);
                        if (mapFeature == null) {
                            return null;
                        }
                        return mapFeature;
                    }
                })
                .filter(mapFeature -> mapFeature != null);

        final Observable<List<Place>> placesObservable = mapFeatureObservable
                .map(new Func1<MapFeature, List<Place>>() {
                    @Override
                    public List<Place> call(MapFeature mapFeature) {
                        return mapFeature.places();
                    }
                });

        // Pairs the latest places list with the feature so that the layout choice below can read
        // the feature's sorting value. It emits only after both sources have produced a value.
        unsubscribeOnDestroyView(Observable.combineLatest(placesObservable, mapFeatureObservable, new Func2<List<Place>, MapFeature, Pair<List<Place>, MapFeature>>() {
            @Override
            public Pair<List<Place>, MapFeature> call(List<Place> pl, MapFeature feature) {
                return Pair.create(pl, feature);
            }
        }).subscribe(new Action1<Pair<List<Place>, MapFeature>>() {
            @Override
            public void call(Pair<List<Place>, MapFeature> placesFeature) {
                final List<Place> places = placesFeature.first;
                final MapFeature feature = placesFeature.second;

                // An empty list clears the adapter.
                if (places.size() == 0) {
                    mPlacesAdapter.setItems(Collections.<Place>emptyList());
                } else {
                    // When sorting is empty or "manual", the places are shown as one flat list in
                    // the order given.
                    if (TextUtils.isEmpty(feature.sorting()) || feature.sorting().equals("manual")) {
                        mPlacesAdapter.setItems(places);
                    } else {
                        // Otherwise, places are grouped by placeGroup into (group key, places)
                        // pairs, and the pairs are ordered by MapFeature.GROUPS_SORT_FUNC on their
                        // keys. For example, places in groups A, B, A become two pairs before
                        // sorting: A holding the first and third place, and B holding the second.
                        // Observable.from walks the in-memory list synchronously, so the blocking
                        // call waits only on this work.
                        BlockingObservable<List<Pair<String, List<Place>>>> groupSource =
                                Observable.from(Utils.emptyIfNull(places))
                                        .groupBy(place -> place.placeGroup())

                                        .flatMap(localGroup ->
                                                localGroup.toList()
                                                        .map(list -> Pair.create(localGroup.getKey(), list)))
                                        .toSortedList((local, other) -> MapFeature.GROUPS_SORT_FUNC.call(local.first, other.first))
                                        .toBlocking();

                        Action1<List> onGroups = list -> mPlacesAdapter.setPlacesGroups(list);
                        // blocks until the sorted groups have been delivered, then rethrows any error
                        groupSource.forEach(onGroups);
                    }
                }
            }
        }));

        unsubscribeOnDestroyView(getBaseActivity().getAppConfigsProvider().viewState().subscribe((viewRequestState -> {
            // Turns the spinner on only if it is not already showing, and turns it off whenever
            // loading stops.
            if (viewRequestState.loading() && !mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            } else if (!viewRequestState.loading()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        })));

    }
}
