/*
 * Moves a session through an Android Parcel: five strings, start and end times, two string lists,
 * a file list and a nested Settings object. writeToParcel writes the eleven fields and CREATOR
 * reads them back in the same order. The times use Java serialization, the lists use Parcel's
 * generic list format and the settings use their own Parcelable form.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.threeten.bp.LocalDateTime;

@SuppressWarnings("all")
public final class AutoValue_Session extends $AutoValue_Session {
    public static final Parcelable.Creator<AutoValue_Session> CREATOR = new Parcelable.Creator<AutoValue_Session>() {
        @Override
        public AutoValue_Session createFromParcel(Parcel in) {
            return new AutoValue_Session(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (LocalDateTime) in.readSerializable(),
                    (LocalDateTime) in.readSerializable(),
                    (List<String>) in.readArrayList(Session.class.getClassLoader()),
                    (List<String>) in.readArrayList(Session.class.getClassLoader()),
                    (List<FileItem>) in.readArrayList(Session.class.getClassLoader()),
                    (Session.Settings) in.readParcelable(Session.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Session[] newArray(int size) {
            return new AutoValue_Session[size];
        }
    };

    public AutoValue_Session(
            String id,
            String type,
            String title,
            String description,
            String location,
            LocalDateTime startTime,
            LocalDateTime endTime,
            List<String> track,
            List<String> speakers,
            List<FileItem> files,
            Session.Settings settings)
    {
        super(id, type, title, description, location, startTime, endTime, track, speakers, files, settings);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(title());
        dest.writeString(description());
        dest.writeString(location());
        dest.writeSerializable(startTime());
        dest.writeSerializable(endTime());
        dest.writeList(track());
        dest.writeList(speakers());
        dest.writeList(files());
        // flags are passed on to the nested Settings, which writes its own fields in its own
        // order.
        dest.writeParcelable(settings(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
