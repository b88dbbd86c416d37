/*
 * Gives LikeStory its equals, hashCode and toString, none of which read any field.
 */
package com.brivivel.android.app.model.attendee;

@SuppressWarnings("all")
public abstract class $AutoValue_LikeStory extends LikeStory {

  public $AutoValue_LikeStory() {
  }

  @Override
  public String toString() {
    return "LikeStory{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Returns true for any LikeStory argument, so stories with different ids or entries still
    // compare equal and all hash to 1.
    if (o instanceof LikeStory) {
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
