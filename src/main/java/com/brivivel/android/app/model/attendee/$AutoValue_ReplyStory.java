/*
 * Provides equals, hashCode and toString for ReplyStory using no fields at all.
 */
package com.brivivel.android.app.model.attendee;

@SuppressWarnings("all")
public abstract class $AutoValue_ReplyStory extends ReplyStory {

  public $AutoValue_ReplyStory() {
  }

  @Override
  public String toString() {
    return "ReplyStory{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Returns true for any ReplyStory argument regardless of id or entry, so every such story
    // prints as ReplyStory{} and hashes to 1.
    if (o instanceof ReplyStory) {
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
