package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Attendee extends $AutoValue_Attendee {
  public static final Parcelable.Creator<AutoValue_Attendee> CREATOR = new Parcelable.Creator<AutoValue_Attendee>() {
    @Override
    public AutoValue_Attendee createFromParcel(Parcel in) {
      return new AutoValue_Attendee(
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_Attendee[] newArray(int size) {
      return new AutoValue_Attendee[size];
    }
  };

  public AutoValue_Attendee(
      boolean checkedIn) {
    super(checkedIn);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(checkedIn() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
