/*
 * Moves a saved query (id, name and query text, all strings) through an Android Parcel;
 * writeToParcel and CREATOR write and read the three fields in the same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Query extends $AutoValue_Query {
    public static final Parcelable.Creator<AutoValue_Query> CREATOR = new Parcelable.Creator<AutoValue_Query>() {
        @Override
        public AutoValue_Query createFromParcel(Parcel in) {
            // Reads follow writeToParcel by position; with three strings, a reordering would
            // silently swap name and query, for example.
            return new AutoValue_Query(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Query[] newArray(int size) {
            return new AutoValue_Query[size];
        }
    };

    public AutoValue_Query(
            String id,
            String name,
            String query)
    {
        super(id, name, query);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(query());
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }
}
