package com.brivivel.android.app.model.attendee;

@SuppressWarnings("all")
public abstract class $$AutoValue_Attendee extends Attendee {

  public final boolean checkedIn;

  public $$AutoValue_Attendee(
      boolean checkedIn) {
    this.checkedIn = checkedIn;
  }

  @Override
  public boolean checkedIn() {
    return checkedIn;
  }

  @Override
  public String toString() {
    return "Attendee{"
         + "checkedIn=" + checkedIn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendee) {
      Attendee that = (Attendee) o;
      return (this.checkedIn == that.checkedIn());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= checkedIn ? 1231 : 1237;
    return h;
  }

}
