/*
 * Parcelable form of Booth that writes id, type, featureId, name and number as strings and color
 * as an int, then rebuilds the booth from them through CREATOR.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.JsonUtils;

@SuppressWarnings("all")
public final class AutoValue_Booth extends $AutoValue_Booth {
    public static final Parcelable.Creator<AutoValue_Booth> CREATOR = new Parcelable.Creator<AutoValue_Booth>() {
        @Override
        public AutoValue_Booth createFromParcel(Parcel in) {
            // The five readString calls followed by readInt mirror writeToParcel exactly. A Parcel
            // holds no field names, so reordering either side would put values into the wrong
            // fields.
            return new AutoValue_Booth(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_Booth[] newArray(int size) {
            return new AutoValue_Booth[size];
        }
    };

    public AutoValue_Booth(
            String id,
            String type,
            String featureId,
            String name,
            String number,
            int color)
    {
        super(id, type, featureId, name, number, color);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(name());
        dest.writeString(number());
        dest.writeInt(color());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
