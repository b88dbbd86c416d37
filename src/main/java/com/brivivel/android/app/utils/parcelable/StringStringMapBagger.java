/*
 * Parcels a string-to-string map as an int size followed by alternating key and value strings,
 * with -1 standing for a null map. Read must take entries in the same key-then-value order that
 * write produced them.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.HashMap;
import java.util.Map;

/**
 * Map  bagger, that works only with [K:String, V:String] generics.
 */
public class StringStringMapBagger implements ParcelBagger<Map<String, String>> {

    @Override
    public Map<String, String> read(Parcel parcel) {
        final int size = parcel.readInt();
        // A negative size, as written for a null map, returns null instead of an empty map.
        if (size < 0) return null;
        Map<String, String> result = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // Arguments are evaluated left to right, so each entry's key string is read before its
            // value string.
            result.put(parcel.readString(), parcel.readString());
        }
        return result;
    }

    @Override
    public void write(Map<String, String> stringStringMap, Parcel parcel, int flags) {
        if (stringStringMap == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(stringStringMap.size());
        for (String key : stringStringMap.keySet()) {
            parcel.writeString(key);
            parcel.writeString(stringStringMap.get(key));
        }
    }
}
