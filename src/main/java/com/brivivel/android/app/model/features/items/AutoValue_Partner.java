/*
 * Moves a partner record of five strings (id, type, featureId, company, profile) through an
 * Android Parcel, with writeToParcel and CREATOR keeping one shared field order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Partner extends $AutoValue_Partner {
    public static final Parcelable.Creator<AutoValue_Partner> CREATOR = new Parcelable.Creator<AutoValue_Partner>() {
        @Override
        public AutoValue_Partner createFromParcel(Parcel in) {
            // Each readString consumes the next value written by writeToParcel, so the two orders
            // must match; a null field comes back as null.
            return new AutoValue_Partner(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Partner[] newArray(int size) {
            return new AutoValue_Partner[size];
        }
    };

    public AutoValue_Partner(
            String id,
            String type,
            String featureId,
            String company,
            String profile)
    {
        // The five values go unchanged to the superclass constructor, in the same order as the
        // parameters.
        super(id, type, featureId, company, profile);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(company());
        dest.writeString(profile());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
