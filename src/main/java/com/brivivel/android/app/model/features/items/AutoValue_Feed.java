/*
 * Moves a feed entry of five strings (id, type, featureId, title, url) through an Android Parcel;
 * writeToParcel writes them and CREATOR reads them back in the same positional order to rebuild
 * the object.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Feed extends $AutoValue_Feed {
    public static final Parcelable.Creator<AutoValue_Feed> CREATOR = new Parcelable.Creator<AutoValue_Feed>() {
        @Override
        public AutoValue_Feed createFromParcel(Parcel in) {
            // Reads are positional, so this order must match writeToParcel; a null string written
            // there comes back as null.
            return new AutoValue_Feed(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Feed[] newArray(int size) {
            return new AutoValue_Feed[size];
        }
    };

    public AutoValue_Feed(
            String id,
            String type,
            String featureId,
            String title,
            String url)
    {
        super(id, type, featureId, title, url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(title());
        dest.writeString(url());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
