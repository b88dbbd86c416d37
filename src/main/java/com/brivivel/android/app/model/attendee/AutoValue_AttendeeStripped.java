/*
 * Immutable AttendeeStripped holding a single non-null creation date; equality, hashing and text
 * all derive from that date.
 */
package com.brivivel.android.app.model.attendee;

import java.util.Date;

@SuppressWarnings("all")
public final class AutoValue_AttendeeStripped extends AttendeeStripped {

  public final Date createdAt;

  public AutoValue_AttendeeStripped(
      Date createdAt) {
    // Rejecting null here lets equals and hashCode call methods on createdAt without null checks.
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "AttendeeStripped{"
         + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeStripped) {
      AttendeeStripped that = (AttendeeStripped) o;
      return (this.createdAt.equals(that.createdAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With one field this gives 1000003 XOR createdAt.hashCode(), so equal dates give equal
    // hashes.
    h *= 1000003;
    h ^= createdAt.hashCode();
    return h;
  }

}
