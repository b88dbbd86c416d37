/*
 * Moves a sponsor record through an Android Parcel: id, type, featureId and company, then a logo
 * Image, seven more strings and a file list. writeToParcel and CREATOR use the same field order,
 * and because the logo sits between the two runs of strings, it has to stay the fifth field on
 * both sides.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;

@SuppressWarnings("all")
public final class AutoValue_Sponsor_SimpleSponsor extends $AutoValue_Sponsor_SimpleSponsor {
    public static final Parcelable.Creator<AutoValue_Sponsor_SimpleSponsor> CREATOR = new Parcelable.Creator<AutoValue_Sponsor_SimpleSponsor>() {
        @Override
        public AutoValue_Sponsor_SimpleSponsor createFromParcel(Parcel in) {
            return new AutoValue_Sponsor_SimpleSponsor(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (Image) in.readParcelable(Sponsor.SimpleSponsor.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (List<FileItem>) in.readArrayList(Sponsor.SimpleSponsor.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Sponsor_SimpleSponsor[] newArray(int size) {
            return new AutoValue_Sponsor_SimpleSponsor[size];
        }
    };

    public AutoValue_Sponsor_SimpleSponsor(
            String id,
            String type,
            String featureId,
            String company,
            Image logo,
            String profile,
            String email,
            String phone,
            String website,
            String facebook,
            String twitter,
            String linkedin,
            List<FileItem> files)
    {
        super(id, type, featureId, company, logo, profile, email, phone, website, facebook, twitter, linkedin, files);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(company());
        // Caller flags are forwarded to the logo; a null logo is written so that it reads back as
        // null.
        dest.writeParcelable(logo(), flags);
        dest.writeString(profile());
        dest.writeString(email());
        dest.writeString(phone());
        dest.writeString(website());
        dest.writeString(facebook());
        dest.writeString(twitter());
        dest.writeString(linkedin());
        // Stays last to match the list read that closes createFromParcel.
        dest.writeList(files());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
