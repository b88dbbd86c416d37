/*
 * Moves a speaker record through an Android Parcel: thirteen strings from id to linkedin, then a
 * list of schedule session references and a list of files. writeToParcel writes all fifteen fields
 * and CREATOR reads them back in the same order before passing them to the superclass constructor.
 * With so many strings of the same type, the two lists of calls must be edited together, because a
 * missing or extra line shifts every later field.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
public final class AutoValue_Speaker_SimpleSpeaker extends $AutoValue_Speaker_SimpleSpeaker {
    public static final Parcelable.Creator<AutoValue_Speaker_SimpleSpeaker> CREATOR = new Parcelable.Creator<AutoValue_Speaker_SimpleSpeaker>() {
        @Override
        public AutoValue_Speaker_SimpleSpeaker createFromParcel(Parcel in) {
            return new AutoValue_Speaker_SimpleSpeaker(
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
                    in.readString(),
                    (List<String>) in.readArrayList(Speaker.SimpleSpeaker.class.getClassLoader()),
                    (List<FileItem>) in.readArrayList(Speaker.SimpleSpeaker.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Speaker_SimpleSpeaker[] newArray(int size) {
            return new AutoValue_Speaker_SimpleSpeaker[size];
        }
    };

    public AutoValue_Speaker_SimpleSpeaker(
            String id,
            String type,
            String featureId,
            String firstName,
            String lastName,
            String position,
            String company,
            String description,
            String email,
            String phone,
            String facebook,
            String twitter,
            String linkedin,
            List<String> scheduleSessions,
            List<FileItem> files)
    {
        super(id, type, featureId, firstName, lastName, position, company, description, email, phone, facebook, twitter, linkedin, scheduleSessions, files);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(firstName());
        dest.writeString(lastName());
        dest.writeString(position());
        dest.writeString(company());
        dest.writeString(description());
        dest.writeString(email());
        dest.writeString(phone());
        dest.writeString(facebook());
        dest.writeString(twitter());
        dest.writeString(linkedin());
        // These two lists must stay after the thirteen strings, and in this order, to match the
        // reads in createFromParcel.
        dest.writeList(scheduleSessions());
        dest.writeList(files());
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }
}
