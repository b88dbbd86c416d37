/*
 * Parcelable form of Company that writes id, type, featureId, company and profile as strings, then
 * rebuilds the company from them through CREATOR.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Company extends $AutoValue_Company {
    public static final Parcelable.Creator<AutoValue_Company> CREATOR = new Parcelable.Creator<AutoValue_Company>() {
        @Override
        public AutoValue_Company createFromParcel(Parcel in) {
            // The reads follow the write order in writeToParcel and the constructor's parameter
            // order. Since all five are strings, a mismatch would not fail; it would silently swap
            // values.
            return new AutoValue_Company(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Company[] newArray(int size) {
            return new AutoValue_Company[size];
        }
    };

    public AutoValue_Company(
            String id,
            String type,
            String featureId,
            String company,
            String profile)
    {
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
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
