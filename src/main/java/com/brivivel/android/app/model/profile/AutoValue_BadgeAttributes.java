/*
 * Lets BadgeAttributes values travel through an Android Parcel, and writeToParcel and CREATOR must
 * keep the same field order. firstName, icon and website carry an int flag ahead of the string, 0
 * meaning a string follows and 1 meaning null; the other strings are written directly.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.List;

@SuppressWarnings("all")
public final class AutoValue_BadgeAttributes extends $AutoValue_BadgeAttributes {
  public static final Parcelable.Creator<AutoValue_BadgeAttributes> CREATOR = new Parcelable.Creator<AutoValue_BadgeAttributes>() {
    @Override
    public AutoValue_BadgeAttributes createFromParcel(Parcel in) {
      // Each conditional read consumes the flag first. A null icon, for example, leaves only the
      // int 1, so no string is read for it and the next readString gets phone.
      return new AutoValue_BadgeAttributes(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          (List<BadgeTag>) in.readArrayList(BadgeAttributes.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_BadgeAttributes[] newArray(int size) {
      return new AutoValue_BadgeAttributes[size];
    }
  };

  public AutoValue_BadgeAttributes(
      String company,
      String position,
      String firstName,
      String lastName,
      String name,
      String icon,
      String phone,
      String email,
      String address,
      String website,
      String bio,
      List<BadgeTag> tags) {
    super(company, position, firstName, lastName, name, icon, phone, email, address, website, bio, tags);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(company());
    dest.writeString(position());
    // Turning a flagged field into a plain writeString, or the reverse, must be matched in
    // createFromParcel, or every later field shifts.
    if (firstName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(firstName());
    }
    dest.writeString(lastName());
    dest.writeString(name());
    if (icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon());
    }
    dest.writeString(phone());
    dest.writeString(email());
    dest.writeString(address());
    if (website() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(website());
    }
    dest.writeString(bio());
    // tags is written with writeList and comes back from readArrayList using the BadgeAttributes
    // class loader.
    dest.writeList(tags());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
