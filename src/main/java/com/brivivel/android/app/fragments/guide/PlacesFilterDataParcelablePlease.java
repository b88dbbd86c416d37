/*
 * Copies the filteredGroups set of a PlacesFilterData into and out of a Parcel. An int flag comes
 * first, so a null set reads back as null and not as an empty set. Reading must take the flag and
 * then the list, in the same order as writing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashSet;

public class PlacesFilterDataParcelablePlease {

    public static void writeToParcel(MapFiltersFragment.PlacesFilterData target, Parcel dest,
                              int flags) {
        boolean filtered = target.filteredGroups != null;
        dest.writeInt(filtered ? 1 : 0);
        if(filtered)
            dest.writeStringList(new ArrayList<>(target.filteredGroups));
    }

    public static void readFromParcel(MapFiltersFragment.PlacesFilterData target, Parcel in) {
        if(in.readInt() == 1)
            target.filteredGroups = new HashSet<>(in.createStringArrayList());
        else
            target.filteredGroups = null;
    }
}
