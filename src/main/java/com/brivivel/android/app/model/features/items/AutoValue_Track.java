/*
 * Moves a track (id, name and color, all strings) through an Android Parcel; writeToParcel writes
 * them and CREATOR reads them back in that same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Track extends $AutoValue_Track {
    public static final Parcelable.Creator<AutoValue_Track> CREATOR = new Parcelable.Creator<AutoValue_Track>() {
        @Override
        public AutoValue_Track createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order; the color string is returned unchanged,
            // whatever its format.
            return new AutoValue_Track(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Track[] newArray(int size) {
            return new AutoValue_Track[size];
        }
    };

    public AutoValue_Track(
            String id,
            String name,
            String color)
    {
        super(id, name, color);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(color());
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }
}
