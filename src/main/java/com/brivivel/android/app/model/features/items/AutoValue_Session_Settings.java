/*
 * Moves session settings (a featureId, two booleans and a ZoneId) through an Android Parcel, with
 * writeToParcel and CREATOR keeping one field order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZoneId;

@SuppressWarnings("all")
public final class AutoValue_Session_Settings extends $AutoValue_Session_Settings {
    public static final Parcelable.Creator<AutoValue_Session_Settings> CREATOR = new Parcelable.Creator<AutoValue_Session_Settings>() {
        @Override
        public AutoValue_Session_Settings createFromParcel(Parcel in) {
            return new AutoValue_Session_Settings(
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    (ZoneId) in.readSerializable()
            );
        }

        @Override
        public AutoValue_Session_Settings[] newArray(int size) {
            return new AutoValue_Session_Settings[size];
        }
    };

    public AutoValue_Session_Settings(
            String featureId,
            boolean multiTracks,
            boolean personalized,
            ZoneId zoneId)
    {
        super(featureId, multiTracks, personalized, zoneId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(featureId());
        dest.writeInt(multiTracks() ? 1 : 0);
        dest.writeInt(personalized() ? 1 : 0);
        // The ZoneId travels via Java serialization; for a null zone, readSerializable gives null.
        dest.writeSerializable(zoneId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
