/*
 * Moves a file reference of three strings (id, name, url) through an Android Parcel, with
 * writeToParcel and CREATOR using the same field order so that a written item reads back with
 * equal values.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_FileItem extends $AutoValue_FileItem {
    public static final Parcelable.Creator<AutoValue_FileItem> CREATOR = new Parcelable.Creator<AutoValue_FileItem>() {
        @Override
        public AutoValue_FileItem createFromParcel(Parcel in) {
            // The three reads pair with the three writes by position only; reordering either side
            // swaps name and url without any error.
            return new AutoValue_FileItem(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_FileItem[] newArray(int size) {
            return new AutoValue_FileItem[size];
        }
    };

    public AutoValue_FileItem(
            String id,
            String name,
            String url)
    {
        super(id, name, url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(url());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
