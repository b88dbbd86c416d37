/*
 * Lets the user pick which tracks to show from a list headed by an "all" row, editing a
 * ScheduleFilterData of selected track ids. The fragment holds stripped sessions, the ordered
 * track list and the current filter data. Each click toggles one id, keeps the "id_all" marker
 * consistent with the individual tracks, refreshes the affected rows and calls onFiltersChanged.
 * countFilteredSessions counts matches by testing each session's track bitmask against the
 * selection. An empty selection means no filter and lets every session through.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.TracksAdapter;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Fragment for filtering sessions by tracks.
 */
public class ScheduleFiltersFragment extends BaseFilterFragment<ScheduleFiltersFragment.ScheduleFilterData> {

    public ScheduleFilterData filterData;
    public ArrayList<StrippedSession> allSessions;
    public ArrayList<Track> allTracks;
    public RecyclerView mRecyclerView;
    public TracksAdapter mTracksAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.recyclerview;
    }

    /**
     * This method either loads tracks to the recycler view or shows an alert
     */
    @Override
    public void populateTracks() {
        mRecyclerView.setVisibility(View.VISIBLE);
        // The adapter is built over filterData.filteredTracks, the same set that onTrackClick
        // edits.
        mTracksAdapter = new TracksAdapter(getActivity(), filterData.filteredTracks);
        mRecyclerView.setAdapter(mTracksAdapter);

        // With no tracks, only an alert is shown and the adapter stays empty.
        if (allTracks == null || allTracks.isEmpty()) {
            Utils.showAlert(getActivity(), null, getString(R.string.empty), null);
        } else {
            final Track allTracks = Track.all(getActivity());
            final List<Track> all = new LinkedList<>(this.allTracks);
            // The "all" row sits at position 0, so adapter positions are one higher than indexes
            // into allTracks; onTrackClick relies on this when it refreshes rows from 1 onward or
            // only row 0.
            all.add(0, allTracks);

            mTracksAdapter.setOnItemClickListener(this::onTrackClick);

            mTracksAdapter.swap(all);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 50 dp of space is converted to pixels for the current display density.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 50)));
    }

    @Override
    public int countFilteredSessions() {
        int count = 0;
        for (final StrippedSession item : allSessions) {
            // allTracks is passed so that each set bit can be resolved to a track id; it must be
            // the list the bitmasks were built from.
            if(filterData.check(item, allTracks)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public ScheduleFilterData getFilterData() {
        return filterData;
    }

    /**
     * Handles onTrack clicks
     */
    public void onTrackClick(Track track) {
        // The clicked id is toggled first, so for the "all" row, "filtered" records whether "all"
        // was selected before the click.
        final boolean filtered = filterData.filteredTracks.contains(track.id());
        if (filtered) {
            filterData.filteredTracks.remove(track.id());
        } else {
            filterData.filteredTracks.add(track.id());
        }

        final List<Track> items = mTracksAdapter.getItems();
        // Deselecting "all" clears every selection; selecting it adds every row's id, "id_all"
        // included.
        if (track.id().equals("id_all")) {
            if (filtered) {
                filterData.clear();
            } else {
                for (final Track item : items) {
                    filterData.filteredTracks.add(item.id());
                }
            }
            mTracksAdapter.notifyItemRangeChanged(1, mTracksAdapter.getItemCount() - 1); // Don't update "all"
        } else {
            // Keeps "id_all" in step with the tracks. With three tracks plus "all" (4 rows),
            // selecting the third track makes the set size 3 = 4 - 1, so "id_all" is added.
            // Deselecting one track from a full selection {id_all, a, b, c} leaves 3 ids, but
            // "id_all" is present, so it is removed, leaving 2.
            if (filterData.filteredTracks.size() == items.size() - 1 && !filterData.filteredTracks.contains("id_all")) {
                filterData.filteredTracks.add("id_all");
            } else {
                filterData.filteredTracks.remove("id_all");
            }
            mTracksAdapter.notifyItemChanged(0);
        }

        onFiltersChanged();
    }

    /**
     * Model object representing filtering data to be used and passed on for further filter logics
     */
    public static class ScheduleFilterData implements FilterData {
        public Set<String> filteredTracks = new HashSet<>();

        /**
         * An empty selection passes every session. A session with no tracks passes only when
         * "id_none" is selected; any other session passes if at least one of its tracks is
         * selected.
         */
        public boolean check(Session session) {
            if (this.isEmpty()) {
                return true;
            }

            if (session.track().isEmpty() && filteredTracks.contains("id_none")) {
                return true;
            }

            List<String> sessionTracks = session.track();
            for (String track : sessionTracks) {
                if (filteredTracks.contains(track)) {
                    return true;
                }
            }

            return false;
        }

        public boolean check(StrippedSession session, ArrayList<Track> tracks) {
            if (this.isEmpty()) {
                return true;
            }

            // For a map built by the StrippedSession constructor, bitLength 0 means no bit is set.
            // For trackMap 5 (binary 101), bitLength is 3, and bits 0 and 2 are looked up as
            // tracks.get(0) and tracks.get(2).
            if (session.trackMap.bitLength() == 0 && filteredTracks.contains("id_none")) {
                return true;
            }

            final int len = session.trackMap.bitLength();
            for (int i = 0; i < len; i++) {
                if (session.trackMap.testBit(i) && filteredTracks.contains(tracks.get(i).id())) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public void clear() {
            filteredTracks.clear();
        }

        @Override
        public boolean isEmpty() {
            return filteredTracks.isEmpty();
        }

        @Override
        public int appliedFilters() {
            // Counts selected ids other than the "id_all" marker, so {id_all, a, b} gives 2.
            int filters = 0;
            final ArrayList<String> allTracks = new ArrayList<>(filteredTracks);
            for (int i = 0; i < allTracks.size(); i++) {
                if (!allTracks.get(i).equals("id_all")) {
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
            ScheduleFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }

        public static final Parcelable.Creator<ScheduleFilterData> CREATOR = new ScheduleFilterDataCreator();
    }
}
