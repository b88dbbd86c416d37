/*
 * Moves a member record of seven strings (id, type, featureId, first and last name, position and
 * company) through an Android Parcel. writeToParcel writes them and CREATOR reads them back in the
 * identical order, then hands them to the superclass constructor.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Member extends $AutoValue_Member {
    public static final Parcelable.Creator<AutoValue_Member> CREATOR = new Parcelable.Creator<AutoValue_Member>() {
        @Override
        public AutoValue_Member createFromParcel(Parcel in) {
            // The seven reads map by position to the constructor parameters; because all are
            // strings, a reordering here or in writeToParcel would shift values between fields
            // instead of throwing.
            return new AutoValue_Member(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Member[] newArray(int size) {
            return new AutoValue_Member[size];
        }
    };

    public AutoValue_Member(
            String id,
            String type,
            String featureId,
            String firstName,
            String lastName,
            String position,
            String company)
    {
        super(id, type, featureId, firstName, lastName, position, company);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(firstName());
        dest.writeString(lastName());
        dest.writeString(position());
        dest.writeString(company());
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }
}
