/*
 * Shows one maps feature's places in two tabs, with only one child fragment shown at a time. Each
 * tab selection swaps the child in the container for a fresh map or list fragment built from
 * featureId. The search action replaces the whole screen with the filterable place list. featureId
 * and featureName are read from the arguments that MapFeatureFragmentBuilder stores, and its
 * injectArguments copies them onto these fields.
 */
package com.brivivel.android.app.fragments.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.google.android.material.tabs.TabLayout;

/**
 * Screen of a maps feature: a "Map" tab with the places as pins and a "List" tab with the places
 * listed; the search action opens the searchable, filterable place list.
 */
public class MapFeatureFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * The tab positions follow the order in which onViewCreated adds the tabs: the map tab is
     * added first (0) and the list tab second (1).
     */
    public static final int TAB_MAP = 0;
    public static final int TAB_LIST = 1;

    /**
     * Passed to every child fragment and to the search list, so it must be set before a tab is
     * shown.
     */
    public String featureId;
    public String featureName;

    public TabLayout mTabLayout;

    /**
     * Packs the feature's id and name into the fragment arguments through the builder.
     */
    public static MapFeatureFragment create(Feature feature) {
        return MapFeatureFragmentBuilder.newMapFeatureFragment(feature.id(), feature.name());
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map_feature;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the search action never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabLayout = (TabLayout) view.findViewById(R.id.tabs);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.map_tab_map));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.map_tab_list));
        // Only a selection swaps the child. Reselecting the current tab keeps the child it already
        // has.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After a restore the fragment manager brings back the shown child itself.
        if (savedInstanceState == null) {
            // The first addTab selects the map tab before the listener exists, so no callback
            // fires for it; this call puts up the first child.
            showTab(TAB_MAP);
        }
    }

    /**
     * Replaces the shown child with the map or the list of this feature's places.
     */
    public void showTab(int position) {
        // Any position other than TAB_LIST gives the map. For example, 0 or an unknown 5 both
        // build MapFragment.
        Fragment child = position == TAB_LIST
                ? MapListFragmentBuilder.newMapListFragment(featureId)
                : MapFragmentBuilder.newMapFragment(featureId);
        // replace drops the previous child, so its state is lost on every switch. commit runs
        // asynchronously, after this method returns.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.map_feature_container, child)
                .commit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the feature's own items before the base class adds its items.
        inflater.inflate(R.menu.menu_map_feature, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Hands over only featureId, so the search list shows the same feature's places.
            getBaseActivity().switchContent(MapsFilteredListFragment.create(featureId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTitle(Context context) {
        // Stays null until the arguments have been copied onto featureName.
        return featureName;
    }
}
