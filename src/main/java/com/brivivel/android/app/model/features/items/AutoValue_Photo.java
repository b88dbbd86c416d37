/*
 * Moves a photo (id, title and an Image) through an Android Parcel; writeToParcel writes the two
 * strings and then the image, and CREATOR reads them back in that order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

@SuppressWarnings("all")
public final class AutoValue_Photo extends $AutoValue_Photo {
    public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
        @Override
        public AutoValue_Photo createFromParcel(Parcel in) {
            return new AutoValue_Photo(
                    in.readString(),
                    in.readString(),
                    (Image) in.readParcelable(Photo.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Photo[] newArray(int size) {
            return new AutoValue_Photo[size];
        }
    };

    public AutoValue_Photo(
            String id,
            String title,
            Image image)
    {
        super(id, title, image);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(title());
        // Passing flags on keeps the nested image's write consistent with this object's.
        dest.writeParcelable(image(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
