/*
 * Packs the places, groups and filter data for a MapFiltersFragment into an argument Bundle and
 * unpacks them again. The constructor fills mArguments, build attaches it to a new fragment, and
 * buildBundle returns a copy. injectArguments reads the three values back into the fragment's
 * fields under the same keys.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.fragments.guide.MapFiltersFragment.PlacesFilterData;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;

/**
 * Builder for {@link MapFiltersFragment}.
 */
public final class MapFiltersFragmentBuilder {

    final static String DATA_ARG = "filterData";
    final static String ALLPLACES_ARG = "allPlaces";
    final static String ALLGROUPS_ARG = "allGroups";

    public final Bundle mArguments;

    public MapFiltersFragmentBuilder(ArrayList<Place> allPlaces, ArrayList<Group> allGroups, PlacesFilterData data) {
        mArguments = new Bundle();
        mArguments.putParcelableArrayList(ALLPLACES_ARG, allPlaces);
        mArguments.putParcelableArrayList(ALLGROUPS_ARG, allGroups);
        mArguments.putParcelable(DATA_ARG, data);
    }

    public MapFiltersFragment build() {
        MapFiltersFragment instance = new MapFiltersFragment();
        instance.setArguments(mArguments);
        return instance;
    }

    public Bundle buildBundle() {
        // A new Bundle copying the mappings, so later changes to it leave mArguments alone; the
        // values themselves are shared.
        return new Bundle(mArguments);
    }

    public static MapFiltersFragment newMapFiltersFragment(ArrayList<Place> allPlaces, ArrayList<Group> allGroups, PlacesFilterData filterData) {
        return new MapFiltersFragmentBuilder(allPlaces, allGroups, filterData).build();
    }

    public static final void injectArguments(MapFiltersFragment target) {
        Bundle args = target.getArguments();
        // A fragment created without arguments fails here.
        if (args == null) {
            throw new IllegalStateException("No arguments set. "
                    + "Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Each key is checked just before its value is read, so a missing allGroups throws after
        // filterData and allPlaces are already assigned. A key present with a null value passes
        // the check.
        if (!args.containsKey(DATA_ARG)) {
            throw new IllegalStateException("required argument filterData is not set");
        }
        target.filterData = ((PlacesFilterData) args.getParcelable(DATA_ARG));
        if (!args.containsKey(ALLPLACES_ARG)) {
            throw new IllegalStateException("required argument allPlaces is not set");
        }
        target.allPlaces = args.getParcelableArrayList(ALLPLACES_ARG);
        if (!args.containsKey(ALLGROUPS_ARG)) {
            throw new IllegalStateException("required argument allGroups is not set");
        }
        target.allGroups = args.getParcelableArrayList(ALLGROUPS_ARG);
    }
}
