/*
 * Parcels a string set as a 1/0 presence flag followed, when present, by its elements as a string
 * list. Reading rebuilds a HashSet from that list, so iteration order is not kept across the round
 * trip.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Set bagger, converting it to List for simplified parcel-unparcel.
 */
public class StringSetBagger implements ParcelBagger<Set<String>> {
    @Override
    public Set<String> read(Parcel parcel) {
        final boolean isNotNull = parcel.readInt() == 1;
        // Any flag other than 1 means the writer stored nothing else, so no list is read.
        if (!isNotNull) return null;
        List<String> stringList = parcel.createStringArrayList();
        return new HashSet<>(stringList);
    }

    @Override
    public void write(Set<String> stringList, Parcel parcel, int flags) {
        final boolean isNotNull = stringList != null;
        parcel.writeInt(isNotNull ? 1 : 0);
        if (isNotNull) {
            // The set is copied into an ArrayList because writeStringList needs a List.
            parcel.writeStringList(new ArrayList<>(stringList));
        }
    }
}
