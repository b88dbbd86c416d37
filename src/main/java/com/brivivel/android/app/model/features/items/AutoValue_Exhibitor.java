/*
 * Carries an exhibitor record across an Android Parcel. writeToParcel writes twelve strings and a
 * list of files, and CREATOR reads them back in the same fixed order before passing them to the
 * superclass constructor. Every string field uses the same readString call, so a swapped line
 * would not fail; it would silently put, for example, the phone value into email.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
public final class AutoValue_Exhibitor extends $AutoValue_Exhibitor {
    public static final Parcelable.Creator<AutoValue_Exhibitor> CREATOR = new Parcelable.Creator<AutoValue_Exhibitor>() {
        @Override
        public AutoValue_Exhibitor createFromParcel(Parcel in) {
            // The twelve readString calls map by position to id through linkedin; the thirteenth
            // value is the file list, whose FileItem elements are rebuilt with Exhibitor's class
            // loader.
            return new AutoValue_Exhibitor(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (List<FileItem>) in.readArrayList(Exhibitor.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Exhibitor[] newArray(int size) {
            return new AutoValue_Exhibitor[size];
        }
    };

    public AutoValue_Exhibitor(
            String id,
            String type,
            String featureId,
            String company,
            String booth,
            String profile,
            String email,
            String phone,
            String website,
            String facebook,
            String twitter,
            String linkedin,
            List<FileItem> files)
    {
        super(id, type, featureId, company, booth, profile, email, phone, website, facebook, twitter, linkedin, files);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(company());
        dest.writeString(booth());
        dest.writeString(profile());
        dest.writeString(email());
        dest.writeString(phone());
        dest.writeString(website());
        dest.writeString(facebook());
        dest.writeString(twitter());
        dest.writeString(linkedin());
        // Must stay last to match the final argument read in createFromParcel.
        dest.writeList(files());
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }
}
