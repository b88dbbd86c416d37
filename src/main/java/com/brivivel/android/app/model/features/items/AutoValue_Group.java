/*
 * Moves a group of three strings (id, name, icon) through an Android Parcel; writeToParcel and
 * CREATOR.createFromParcel share one field order that both must keep.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Group extends $AutoValue_Group {
    public static final Parcelable.Creator<AutoValue_Group> CREATOR = new Parcelable.Creator<AutoValue_Group>() {
        @Override
        public AutoValue_Group createFromParcel(Parcel in) {
            // All three fields are strings, so if this order disagreed with writeToParcel the
            // values would swap silently instead of failing.
            return new AutoValue_Group(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Group[] newArray(int size) {
            return new AutoValue_Group[size];
        }
    };

    public AutoValue_Group(
            String id,
            String name,
            String icon)
    {
        super(id, name, icon);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
    }

    @Override
    public int describeContents() {
        // Zero: the written data holds no file descriptors.
        return 0;
    }
}
