/*
 * Parcels a ThreeTen ZoneId as a 1/0 presence int followed, when present, by its id string. On
 * read, ZoneId.of turns that id back into a zone.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import org.threeten.bp.ZoneId;

public class ZoneIdBagger implements ParcelBagger<ZoneId> {

    @Override
    public ZoneId read(Parcel parcel) {
        // Only 0 counts as null; any other flag value goes on to read the id string.
        boolean isNull = parcel.readInt() == 0;

        if (isNull) {
            return null;
        }
        else {
            String zoneIdString = parcel.readString();
            return ZoneId.of(zoneIdString);
        }
    }

    @Override
    public void write(ZoneId zoneId, Parcel parcel, int flags) {
        parcel.writeInt(zoneId != null ? 1 : 0);
        if (zoneId != null) {
            parcel.writeString(zoneId.getId());
        }
    }
}
