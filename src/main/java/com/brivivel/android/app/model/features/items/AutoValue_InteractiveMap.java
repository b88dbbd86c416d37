/*
 * Moves an interactive map (id, featureId, name, an Image and a list of booths) through an Android
 * Parcel. writeToParcel writes the fields in order and CREATOR reads them back in that order; the
 * image travels as a nested Parcelable and the booths as a generic list.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;

@SuppressWarnings("all")
public final class AutoValue_InteractiveMap extends $AutoValue_InteractiveMap {
    public static final Parcelable.Creator<AutoValue_InteractiveMap> CREATOR = new Parcelable.Creator<AutoValue_InteractiveMap>() {
        @Override
        public AutoValue_InteractiveMap createFromParcel(Parcel in) {
            return new AutoValue_InteractiveMap(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (Image) in.readParcelable(InteractiveMap.class.getClassLoader()),
                    (List<Booth>) in.readArrayList(InteractiveMap.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_InteractiveMap[] newArray(int size) {
            return new AutoValue_InteractiveMap[size];
        }
    };

    public AutoValue_InteractiveMap(
            String id,
            String featureId,
            String name,
            Image image,
            List<Booth> booths)
    {
        super(id, featureId, name, image, booths);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(featureId());
        dest.writeString(name());
        // The caller's flags are passed on so the nested image is written under the same
        // conditions as this object.
        dest.writeParcelable(image(), flags);
        dest.writeList(booths());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
