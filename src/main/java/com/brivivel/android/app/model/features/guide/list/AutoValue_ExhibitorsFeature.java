/*
 * Serialises an exhibitors feature into an Android Parcel and rebuilds it. The seven constructor
 * values are written in a fixed order: five strings, the priority map and the exhibitors list.
 * CREATOR reads them back in that order, so the two methods must always change together.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Exhibitor;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class AutoValue_ExhibitorsFeature extends $AutoValue_ExhibitorsFeature {
    public static final Parcelable.Creator<AutoValue_ExhibitorsFeature> CREATOR = new Parcelable.Creator<AutoValue_ExhibitorsFeature>() {
        @Override
        public AutoValue_ExhibitorsFeature createFromParcel(Parcel in) {
            // The positional order of these reads is the only thing that maps parcel data to
            // constructor parameters; nothing in the parcel names the values.
            return new AutoValue_ExhibitorsFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (Map<String, Double>) in.readHashMap(ExhibitorsFeature.class.getClassLoader()),
                    (List<Exhibitor>) in.readArrayList(ExhibitorsFeature.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ExhibitorsFeature[] newArray(int size) {
            return new AutoValue_ExhibitorsFeature[size];
        }
    };

    public AutoValue_ExhibitorsFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Exhibitor> exhibitors)
    {
        super(type, id, name, icon, sorting, priority, exhibitors);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the read order in createFromParcel exactly; inserting a write anywhere but the
        // matching position corrupts every value after it.
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        dest.writeString(sorting());
        dest.writeMap(priority());
        // The exhibitors list is also what getItems, getSearchableItems and getBookmarkableItems
        // return.
        dest.writeList(exhibitors());
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds no file descriptors.
        return 0;
    }
}
