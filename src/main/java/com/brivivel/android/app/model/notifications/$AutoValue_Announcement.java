package com.brivivel.android.app.model.notifications;

@SuppressWarnings("all")
public abstract class $AutoValue_Announcement extends Announcement {

  public $AutoValue_Announcement() {
  }

  @Override
  public String toString() {
    return "Announcement{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Announcement) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

}
