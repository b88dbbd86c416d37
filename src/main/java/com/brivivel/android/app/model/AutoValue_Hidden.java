/*
 * Makes the hidden flag parcelable. writeToParcel stores status() as a single int, 1 for true and
 * 0 for false, and CREATOR reads that int back.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Hidden extends $AutoValue_Hidden {
  public static final Parcelable.Creator<AutoValue_Hidden> CREATOR = new Parcelable.Creator<AutoValue_Hidden>() {
    @Override
    public AutoValue_Hidden createFromParcel(Parcel in) {
      // Only 1 reads back as true, and any other int reads as false. This read must stay the
      // single int written by writeToParcel.
      return new AutoValue_Hidden(
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_Hidden[] newArray(int size) {
      return new AutoValue_Hidden[size];
    }
  };

  public AutoValue_Hidden(
      boolean status) {
    super(status);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(status() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // Only one int is written, with no file descriptors, so no content flags are reported.
    return 0;
  }
}
