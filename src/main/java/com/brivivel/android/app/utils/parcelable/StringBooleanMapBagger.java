/*
 * Writes a string-to-boolean map to a Parcel as an int size, then key/flag pairs, and reads them
 * back in the same order. A size of -1 marks a null map.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.HashMap;
import java.util.Map;

/**
 * Map bagger, that restores Boolean values as Boolean instances
 */
public class StringBooleanMapBagger implements ParcelBagger<Map<String, Boolean>> {

    @Override
    public Map<String, Boolean> read(Parcel parcel) {
        final int size = parcel.readInt();
        // Any negative size, such as the -1 written for a null map, gives null rather than an
        // empty map.
        if (size < 0) return null;
        Map<String, Boolean> result = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the key is read before its flag, matching
            // write. Only 1 reads as true.
            result.put(parcel.readString(), parcel.readInt() == 1);
        }
        return result;
    }

    @Override
    public void write(Map<String, Boolean> stringBooleanMap, Parcel parcel, int flags) {
        if (stringBooleanMap == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(stringBooleanMap.size());
        for (String key : stringBooleanMap.keySet()) {
            parcel.writeString(key);
            parcel.writeInt(stringBooleanMap.get(key) ? 1 : 0);
        }
    }
}
