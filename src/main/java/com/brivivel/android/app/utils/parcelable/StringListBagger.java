/*
 * Parcels a list of strings with the platform's paired string-list methods. createStringArrayList
 * reads back what writeStringList wrote, including a null list, and returns an ArrayList.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.List;

/**
 * List bagger, that restores String values as String instances.
 */
public class StringListBagger implements ParcelBagger<List<String>> {

    @Override
    public List<String> read(Parcel parcel) {
        return parcel.createStringArrayList();
    }

    @Override
    public void write(List<String> priorityList, Parcel parcel, int flags) {
        parcel.writeStringList(priorityList);
    }
}
