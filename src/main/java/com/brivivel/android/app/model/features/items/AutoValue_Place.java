/*
 * Moves a place (id, type, featureId, name, address, latitude, longitude and a place group)
 * through an Android Parcel, with writeToParcel and CREATOR sharing one field order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Place extends $AutoValue_Place {
    public static final Parcelable.Creator<AutoValue_Place> CREATOR = new Parcelable.Creator<AutoValue_Place>() {
        @Override
        public AutoValue_Place createFromParcel(Parcel in) {
            return new AutoValue_Place(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Place[] newArray(int size) {
            return new AutoValue_Place[size];
        }
    };

    public AutoValue_Place(
            String id,
            String type,
            String featureId,
            String name,
            String address,
            double lat,
            double lng,
            String placeGroup)
    {
        super(id, type, featureId, name, address, lat, lng, placeGroup);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(name());
        dest.writeString(address());
        // Primitive doubles have no null case, so lat and lng each take eight bytes in the parcel.
        dest.writeDouble(lat());
        dest.writeDouble(lng());
        dest.writeString(placeGroup());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
