/*
 * Makes EventCard parcelable by writing its eighteen fields in a fixed order and reading them back
 * in the same order in CREATOR. The order is: three strings, three images, about, the coordinates,
 * the featured flag, two dates, the header, the feature list, visibility, the button fields and
 * the code flag. Dates travel as Serializable and the header enum travels as its name.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.image.Image;

import java.util.List;

import org.threeten.bp.LocalDate;

@SuppressWarnings("all")
public final class AutoValue_EventCard extends $AutoValue_EventCard {
    public static final Parcelable.Creator<AutoValue_EventCard> CREATOR = new Parcelable.Creator<AutoValue_EventCard>() {
        @Override
        public AutoValue_EventCard createFromParcel(Parcel in) {
            return new AutoValue_EventCard(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (Image) in.readParcelable(EventCard.class.getClassLoader()),
                    (Image) in.readParcelable(EventCard.class.getClassLoader()),
                    (Image) in.readParcelable(EventCard.class.getClassLoader()),
                    in.readString(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt() == 1,
                    (LocalDate) in.readSerializable(),
                    (LocalDate) in.readSerializable(),
                    Appearance.HeaderType.valueOf(in.readString()),
                    (List<Feature>) in.readArrayList(EventCard.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_EventCard[] newArray(int size) {
            return new AutoValue_EventCard[size];
        }
    };

    public AutoValue_EventCard(
            String name,
            String venue,
            String address,
            Image banner,
            Image cover,
            Image icon,
            String about,
            double lat,
            double lng,
            boolean isFeatured,
            LocalDate startDate,
            LocalDate endDate,
            Appearance.HeaderType header,
            List<Feature> featuredFeatures,
            String visibility,
            String buttonTitle,
            String buttonLink,
            boolean codeRequired)
    {
        super(name, venue, address, banner, cover, icon, about, lat, lng, isFeatured, startDate, endDate, header, featuredFeatures, visibility, buttonTitle, buttonLink, codeRequired);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(venue());
        dest.writeString(address());
        dest.writeParcelable(banner(), flags);
        dest.writeParcelable(cover(), flags);
        dest.writeParcelable(icon(), flags);
        dest.writeString(about());
        // lat and lng are written as doubles, and must stay in the same position as the two
        // readDouble calls.
        dest.writeDouble(lat());
        dest.writeDouble(lng());
        dest.writeInt(isFeatured() ? 1 : 0);
        dest.writeSerializable(startDate());
        dest.writeSerializable(endDate());
        // Calls header().name(), so a null header throws here while writing.
        dest.writeString(header().name());
        // writeList writes each Feature through writeValue, which stores it as a Parcelable
        // because Feature extends Parcelable.
        dest.writeList(featuredFeatures());
        dest.writeString(visibility());
        dest.writeString(buttonTitle());
        dest.writeString(buttonLink());
        // codeRequired is last, matching the final readInt() == 1 in createFromParcel.
        dest.writeInt(codeRequired() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
