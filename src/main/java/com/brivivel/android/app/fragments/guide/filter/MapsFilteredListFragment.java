/*
 * Lists the places of one map feature, chosen by featureId, on top of BaseFilteredListFragment's
 * search and filtering. The feature is looked up again on every app-stage config update, its
 * places are loaded, and a PlacesFilterData decides which ones pass. The results are sorted by
 * name before the adapter shows them. Tapping a place reports it through KeenHelper and then opens
 * its detail screen. Filtering is offered only when the feature has groups; the filter screen gets
 * copies of the items and groups along with the current filter data.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment.PlacesFilterData;
import com.brivivel.android.app.fragments.guide.MapFiltersFragmentBuilder;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.search.FilterSearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Place list of one map feature, searchable and filtered by place group through a
 * PlacesFilterData; places are listed by name.
 */
public class MapsFilteredListFragment
        extends BaseFilteredListFragment<PlacesFilterData, Place, MapFeature>
        implements AppStageInjectable {

    /**
     * Read from the fragment arguments, under the builder's key, by
     * MapsFilteredListFragmentBuilder.injectArguments.
     */
    public String featureId;
    /**
     * The initial filter data; BaseFilteredListFragment seeds its filter subject from it through
     * getFilterData.
     */
    public PlacesFilterData filterData = new PlacesFilterData();
    @Inject public KeenHelper mKeenHelper;
    @Inject public FollowBookmarkController mBookmarkController;
    public PlacesAdapter mAdapter;

    /**
     * The feature id is stored in the fragment's arguments by the builder.
     */
    public static MapsFilteredListFragment create(String featureId) {
        return MapsFilteredListFragmentBuilder.newMapsFilteredListFragment(featureId);
    }

    @Override
    public Observable<MapFeature> observeFeature() {
        return getBaseActivity()
                .getAppConfigsProvider()
                .appStageConfigUpdates()
                .map(appStageConfig -> {
                    // The cast assumes the id names a map feature; an id that names another kind
                    // of feature throws ClassCastException here.
                    MapFeature feature = (MapFeature) appStageConfig.data().getFeatureById(featureId);
                    if (feature == null) {
                        // A missing feature turns into a stream error, which
                        // BaseFilteredListFragment only logs.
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
        // The adapter is made in onCreate, so it outlives view recreation; it takes
        // mBookmarkController, so injection must have run before onCreate.
        mAdapter = new PlacesAdapter(getActivity(), mBookmarkController, true);
        mAdapter.setOnItemClickListener(place -> {
            // The place is reported before the screen switches to its details.
            mKeenHelper.reportObjectDetails(place.featureId(), place.type(), place.id(), place.featureId(), "feature");
            contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBookmarkController.updateBookmarks();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header,
                1,
                R.drawable.divider_guide_list));
    }

    @Override
    public PlacesFilterData getFilterData() {
        return filterData;
    }

    @Override
    public void onItemsLoaded(List<Place> items) {
        // Sorts the list in place without regard to case; String.valueOf turns a null name into
        // "null", so sorting does not throw. Example: "Cafe", "atrium" and a null name sort as
        // "atrium", "Cafe", null.
        Collections.sort(items, (lhs, rhs) -> String.valueOf(lhs.name()).compareToIgnoreCase(String.valueOf(rhs.name())));
        mAdapter.setItems(items);
    }

    @Override
    public Observable<Place> loadSessions(MapFeature feature) {
        // A null places list gives an empty stream, which toList turns into an empty list, and the
        // no-content view is shown.
        return Observable.from(Utils.emptyIfNull(feature.places()));
    }

    @Override
    public boolean filterItem(Place item, PlacesFilterData data) {
        return data.check(item);
    }

    @Override
    public boolean hasFilters(List<Place> items, MapFeature feature) {
        // Filters are offered whenever the feature has groups, whatever the loaded items are.
        return hasFilterFeature(feature);
    }

    @Override
    public BaseFilterFragment newFiltersFragment(List<Place> items, MapFeature feature) {
        // The filter screen gets copies of the items and groups, and the subject's current value
        // preselects its choices.
        return MapFiltersFragmentBuilder.newMapFiltersFragment(new ArrayList<>(items),
                new ArrayList<>(feature.groups()), filterDataProvider.getValue());
    }

    @Override
    public boolean hasFilterFeature(MapFeature feature) {
        // Null or empty groups mean the feature offers no filtering.
        return feature.groups() != null && !feature.groups().isEmpty();
    }

    @Override
    public void configureSearchView(FilterSearchView searchView) {
        searchView.openSearchView(false, false);
    }
}
