/*
 * Parcelable form of AboutSection that writes its five strings to a Parcel and rebuilds the
 * section from them through CREATOR.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_AboutSection extends $AutoValue_AboutSection {
    /**
     * Reads in the order writeToParcel writes: id, type, featureId, title, content, which is also
     * the constructor order. All three must stay aligned, because a Parcel carries no field names
     * and a mismatch would silently swap values.
     */
    public static final Parcelable.Creator<AutoValue_AboutSection> CREATOR = new Parcelable.Creator<AutoValue_AboutSection>() {
        @Override
        public AutoValue_AboutSection createFromParcel(Parcel in) {
            return new AutoValue_AboutSection(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_AboutSection[] newArray(int size) {
            return new AutoValue_AboutSection[size];
        }
    };

    public AutoValue_AboutSection(
            String id,
            String type,
            String featureId,
            String title,
            String content)
    {
        super(id, type, featureId, title, content);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(featureId());
        dest.writeString(title());
        dest.writeString(content());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
