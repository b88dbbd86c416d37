/*
 * Shows the place groups as a checkable list headed by an "all" entry and keeps the checked ids in
 * filterData.filteredGroups, the set handed to MapGroupsAdapter. onGroupClick edits that set in
 * place and then calls onFiltersChanged. countFilteredSessions counts the places in allPlaces that
 * the current set lets through. filterData, allPlaces and allGroups must be filled before
 * populateTracks or countFilteredSessions run, since both dereference them.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.MapGroupsAdapter;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.FilterData;
import com.brivivel.android.app.model.features.items.AutoValue_Group;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Fragment for filtering places by their group.
 */
public class MapFiltersFragment extends BaseFilterFragment<MapFiltersFragment.PlacesFilterData> {

    public PlacesFilterData filterData;
    public ArrayList<Place> allPlaces;
    public ArrayList<Group> allGroups;
    public RecyclerView mRecyclerView;
    public MapGroupsAdapter mGroupsAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.recyclerview;
    }

    /**
     * Loads the groups, headed by "all", or shows an alert when there are none.
     */
    @Override
    public void populateTracks() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mGroupsAdapter = new MapGroupsAdapter(getActivity(), filterData.filteredGroups);
        mRecyclerView.setAdapter(mGroupsAdapter);

        if (allGroups == null || allGroups.isEmpty()) {
            Utils.showAlert(getActivity(), null, getString(R.string.empty), null);
        } else {
            // Copied into a new list so that inserting the "all" entry at index 0 leaves allGroups
            // unchanged. The click listener is set only in this branch, so with no groups no
            // listener is attached.
            final List<Group> all = new LinkedList<>(allGroups);
            all.add(0, new AutoValue_Group("id_all", getString(R.string.all_groups), null));
            mGroupsAdapter.setOnItemClickListener(this::onGroupClick);
            mGroupsAdapter.swap(all);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up before the super call; populateTracks dereferences mRecyclerView, so it has to
        // be set by the time that runs.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 50)));
    }

    @Override
    public int countFilteredSessions() {
        int count = 0;
        for (final Place place : allPlaces) {
            // Example: with the set {g1} and places in groups g1, g2, g1, the count is 2.
            if (filterData.check(place)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public PlacesFilterData getFilterData() {
        return filterData;
    }

    /**
     * Toggles a group; "all" selects or clears every group, and is checked once every group is.
     */
    public void onGroupClick(Group group) {
        final Set<String> groups = filterData.filteredGroups;
        final boolean filtered = groups.contains(group.id());
        if (filtered) {
            groups.remove(group.id());
        } else {
            groups.add(group.id());
        }

        final List<Group> items = mGroupsAdapter.getItems();
        // The clicked id has already been toggled above, so filtered tells whether "all" was
        // checked before this click.
        if (group.id().equals("id_all")) {
            // Unchecking "all" empties the whole set. Checking it adds every listed id, "id_all"
            // included, and then rows from index 1 onward are refreshed.
            if (filtered) {
                filterData.clear();
            } else {
                for (final Group item : items) {
                    groups.add(item.id());
                }
            }
            mGroupsAdapter.notifyItemRangeChanged(1, mGroupsAdapter.getItemCount() - 1);
        } else {
            // items includes the "all" row, so its size minus one is the number of real groups.
            // Example with three groups: checking the third gives a set of size 3, so "id_all" is
            // added. Unchecking g3 from {g1, g2, g3, id_all} leaves three ids including "id_all",
            // so the else branch removes it, leaving {g1, g2}.
            if (groups.size() == items.size() - 1 && !groups.contains("id_all")) {
                groups.add("id_all");
            } else {
                groups.remove("id_all");
            }
            mGroupsAdapter.notifyItemChanged(0);
        }

        onFiltersChanged();
    }

    /**
     * The chosen place group ids, plus the marker "id_all"; an empty set filters nothing.
     */
    public static class PlacesFilterData implements FilterData {

        public Set<String> filteredGroups = new HashSet<>();

        public boolean check(Place place) {
            return isEmpty() || filteredGroups.contains(place.placeGroup());
        }

        @Override
        public void clear() {
            filteredGroups.clear();
        }

        @Override
        public boolean isEmpty() {
            // A null set counts as empty here, though the field starts as an empty HashSet.
            return filteredGroups == null || filteredGroups.isEmpty();
        }

        @Override
        public int appliedFilters() {
            int filters = 0;
            // "id_all" is a marker, not a filter: {g1, g2, id_all} counts 2.
            for (String group : filteredGroups) {
                if (!group.equals("id_all")) {
                    filters++;
                }
            }
            return filters;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PlacesFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }

        /**
         * Reads the parcel into a fresh instance, whose set starts as a new HashSet before the
         * read.
         */
        public static final Parcelable.Creator<PlacesFilterData> CREATOR = new Parcelable.Creator<PlacesFilterData>() {
            @Override
            public PlacesFilterData createFromParcel(Parcel source) {
                PlacesFilterData target = new PlacesFilterData();
                PlacesFilterDataParcelablePlease.readFromParcel(target, source);
                return target;
            }

            @Override
            public PlacesFilterData[] newArray(int size) {
                return new PlacesFilterData[size];
            }
        };
    }
}
