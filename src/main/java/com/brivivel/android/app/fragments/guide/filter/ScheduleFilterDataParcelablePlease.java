/*
 * Writes and reads ScheduleFilterData's set of track ids, with a leading flag int that keeps a
 * null set apart from an empty one.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashSet;

public class ScheduleFilterDataParcelablePlease {

    public static void writeToParcel(ScheduleFiltersFragment.ScheduleFilterData target, Parcel dest, int flags) {
        // Example: a null set writes only 0; the set {"a", "b"} writes 1 followed by the list.
        boolean filtered = target.filteredTracks != null;
        dest.writeInt(filtered ? 1 : 0);
        if(filtered)
            dest.writeStringList(new ArrayList<>(target.filteredTracks));
    }

    public static void readFromParcel(ScheduleFiltersFragment.ScheduleFilterData target, Parcel in) {
        // Reading back creates a new HashSet, so any ordering the written set had is not kept.
        if(in.readInt() == 1)
            target.filteredTracks = new HashSet<>(in.createStringArrayList());
        else
            target.filteredTracks = null;
    }
}
