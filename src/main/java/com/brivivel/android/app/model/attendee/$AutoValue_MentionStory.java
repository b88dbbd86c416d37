/*
 * Supplies equals, hashCode and toString for MentionStory without looking at any field.
 */
package com.brivivel.android.app.model.attendee;

@SuppressWarnings("all")
public abstract class $AutoValue_MentionStory extends MentionStory {

  public $AutoValue_MentionStory() {
  }

  @Override
  public String toString() {
    return "MentionStory{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Returns true for any MentionStory argument, whatever its id or entry, so every such story
    // prints as MentionStory{} and hashes to 1.
    if (o instanceof MentionStory) {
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
