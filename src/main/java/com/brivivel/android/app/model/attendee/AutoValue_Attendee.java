/*
 * Final Attendee that adds Parcel support. writeToParcel writes the seven properties in
 * declaration order, and CREATOR reads them back in the same order. Booleans travel as ints, and
 * badge and profile travel as nested parcelables.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;

@SuppressWarnings("all")
public final class AutoValue_Attendee extends $AutoValue_Attendee {
  public static final Parcelable.Creator<AutoValue_Attendee> CREATOR = new Parcelable.Creator<AutoValue_Attendee>() {
    @Override
    public AutoValue_Attendee createFromParcel(Parcel in) {
      // The read order must mirror writeToParcel exactly. Swapping any two reads shifts every
      // later field onto the wrong value, for example checkedIn being read from the inviteStatus
      // string.
      return new AutoValue_Attendee(
          in.readString(),
          in.readInt() == 1,
          in.readString(),
          in.readInt() == 1,
          in.readString(),
          (Badge) in.readParcelable(Badge.class.getClassLoader()),
          (Profile) in.readParcelable(Profile.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Attendee[] newArray(int size) {
      return new AutoValue_Attendee[size];
    }
  };

  public AutoValue_Attendee(
      String id,
      boolean checkedIn,
      String inviteStatus,
      boolean isBanned,
      String barcodeUrl,
      Badge badge,
      Profile profile) {
    super(id, checkedIn, inviteStatus, isBanned, barcodeUrl, badge, profile);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    // True is written as 1 and false as 0; on reading, any int other than 1 becomes false.
    dest.writeInt(checkedIn() ? 1 : 0);
    dest.writeString(inviteStatus());
    dest.writeInt(isBanned() ? 1 : 0);
    dest.writeString(barcodeUrl());
    dest.writeParcelable(badge(), flags);
    dest.writeParcelable(profile(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
