/*
 * Concrete Image that Android can carry in a Parcel, holding only the URL string.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public final class AutoValue_Image extends $AutoValue_Image {
  public static final Parcelable.Creator<AutoValue_Image> CREATOR = new Parcelable.Creator<AutoValue_Image>() {
    @Override
    public AutoValue_Image createFromParcel(Parcel in) {
      // Reads exactly the one string that writeToParcel writes; the read and write order must stay
      // matched if a value is ever added.
      return new AutoValue_Image(
          in.readString()
      );
    }

    @Override
    public AutoValue_Image[] newArray(int size) {
      return new AutoValue_Image[size];
    }
  };

  public AutoValue_Image(
      String URL) {
    super(URL);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getURL());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
