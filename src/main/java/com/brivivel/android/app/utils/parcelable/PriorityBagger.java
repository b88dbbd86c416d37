/*
 * Parcel adapter for string-to-double maps used by the parcelableplease bagger interface. Both
 * directions delegate to the Utils map helpers, so read only works on bytes written by the
 * matching save helper.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.brivivel.android.app.utils.Utils;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.Map;

/**
 * Map bagger, that restores Double values as Double instances.
 */
public class PriorityBagger implements ParcelBagger<Map<String, Double>> {

    @Override
    public Map<String, Double> read(Parcel parcel) {
        return Utils.readMapFromParcel(parcel);
    }

    @Override
    public void write(Map<String, Double> priorityList, Parcel parcel, int flags) {
        Utils.saveMapToParcel(priorityList, parcel);
    }
}
