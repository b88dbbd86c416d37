/*
 * Moves a video (id, title and url, all strings) through an Android Parcel, with writeToParcel and
 * CREATOR sharing one field order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Video extends $AutoValue_Video {
    public static final Parcelable.Creator<AutoValue_Video> CREATOR = new Parcelable.Creator<AutoValue_Video>() {
        @Override
        public AutoValue_Video createFromParcel(Parcel in) {
            // These reads pair with the writes below by position, so title and url would swap
            // without error if either side were reordered.
            return new AutoValue_Video(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Video[] newArray(int size) {
            return new AutoValue_Video[size];
        }
    };

    public AutoValue_Video(
            String id,
            String title,
            String url)
    {
        super(id, title, url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(title());
        dest.writeString(url());
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }
}
