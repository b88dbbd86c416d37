/*
 * Parcels a ThreeTen LocalDateTime, which cannot go into a Parcel directly, as a presence int
 * followed by its ISO-8601 text.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import org.threeten.bp.LocalDateTime;

/**
 * org.threeten.bp.LocalDateTime is not parcelable
 */
public class ThreeTenLocalDateTimeBagger implements ParcelBagger<LocalDateTime> {
    @Override
    public LocalDateTime read(Parcel parcel) {
        final int isNotNullInt = parcel.readInt();
        // Any flag other than 1 means no string follows, and null is returned.
        if (isNotNullInt == 1) {
            String standartISOString = parcel.readString();
            // parse accepts the ISO-8601 form that toString wrote, so the same value comes back.
            return LocalDateTime.parse(standartISOString);
        }
        return null;
    }

    @Override
    public void write(LocalDateTime dateTime, Parcel parcel, int flags) {
        if (dateTime == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(dateTime.toString());
    }
}
