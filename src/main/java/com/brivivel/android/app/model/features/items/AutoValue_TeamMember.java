/*
 * Moves a team member of seven strings (id, type, featureId, first name, last name, position,
 * company) through an Android Parcel; writeToParcel and CREATOR hand the fields over in one shared
 * order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_TeamMember extends $AutoValue_TeamMember {
    public static final Parcelable.Creator<AutoValue_TeamMember> CREATOR = new Parcelable.Creator<AutoValue_TeamMember>() {
        @Override
        public AutoValue_TeamMember createFromParcel(Parcel in) {
            // Position alone links each read to its write, so firstName and lastName, both
            // strings, would swap silently if the two sides disagreed.
            return new AutoValue_TeamMember(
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
        public AutoValue_TeamMember[] newArray(int size) {
            return new AutoValue_TeamMember[size];
        }
    };

    public AutoValue_TeamMember(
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
        // A null field is written as a null string and reads back as null in createFromParcel.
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
        return 0;
    }
}
