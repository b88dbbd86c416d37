/*
 * Holds an attendee's seven values, namely id, check-in and ban flags, invite status, barcode
 * link, badge and profile, in final fields. It gives them value semantics through equals, hashCode
 * and toString. No field is checked for null, so any reference field may be null, and equals
 * treats two nulls as equal.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;

@SuppressWarnings("all")
public abstract class $$AutoValue_Attendee extends Attendee {

  public final String id;

  public final boolean checkedIn;

  public final String inviteStatus;

  public final boolean isBanned;

  public final String barcodeUrl;

  public final Badge badge;

  public final Profile profile;

  public $$AutoValue_Attendee(
      String id,
      boolean checkedIn,
      String inviteStatus,
      boolean isBanned,
      String barcodeUrl,
      Badge badge,
      Profile profile) {
    // All values are stored exactly as given, with no null checks, so even id may be null.
    this.id = id;
    this.checkedIn = checkedIn;
    this.inviteStatus = inviteStatus;
    this.isBanned = isBanned;
    this.barcodeUrl = barcodeUrl;
    this.badge = badge;
    this.profile = profile;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public boolean checkedIn() {
    return checkedIn;
  }

  @Override
  public String inviteStatus() {
    return inviteStatus;
  }

  @Override
  public boolean isBanned() {
    return isBanned;
  }

  @Override
  public String barcodeUrl() {
    return barcodeUrl;
  }

  @Override
  public Badge badge() {
    return badge;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public String toString() {
    // Lists all seven fields in declaration order, printing null references as "null".
    return "Attendee{"
         + "id=" + id + ", "
         + "checkedIn=" + checkedIn + ", "
         + "inviteStatus=" + inviteStatus + ", "
         + "isBanned=" + isBanned + ", "
         + "barcodeUrl=" + barcodeUrl + ", "
         + "badge=" + badge + ", "
         + "profile=" + profile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Attendee qualifies, and its values are read through its accessors, so another subclass
    // with the same values compares equal.
    if (o instanceof Attendee) {
      Attendee that = (Attendee) o;
      // The two booleans are compared with ==, and every reference field uses a null-safe equals.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.checkedIn == that.checkedIn())
           && (this.inviteStatus == null ? that.inviteStatus() == null : this.inviteStatus.equals(that.inviteStatus()))
           && (this.isBanned == that.isBanned())
           && (this.barcodeUrl == null ? that.barcodeUrl() == null : this.barcodeUrl.equals(that.barcodeUrl()))
           && (this.badge == null ? that.badge() == null : this.badge.equals(that.badge()))
           && (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, with nulls adding 0. Booleans
    // add 1231 for true and 1237 for false, the same constants Boolean.hashCode uses, so
    // checked-in and not-checked-in attendees hash differently.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= checkedIn ? 1231 : 1237;
    h *= 1000003;
    h ^= (inviteStatus == null) ? 0 : inviteStatus.hashCode();
    h *= 1000003;
    h ^= isBanned ? 1231 : 1237;
    h *= 1000003;
    h ^= (barcodeUrl == null) ? 0 : barcodeUrl.hashCode();
    h *= 1000003;
    h ^= (badge == null) ? 0 : badge.hashCode();
    h *= 1000003;
    h ^= (profile == null) ? 0 : profile.hashCode();
    return h;
  }

}
