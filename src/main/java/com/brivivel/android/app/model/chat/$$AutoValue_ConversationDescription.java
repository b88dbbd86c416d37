/*
 * Holds an immutable pair of an optional title and picture, both of which may be null. equals and
 * hashCode treat two nulls as equal.
 */
package com.brivivel.android.app.model.chat;

@SuppressWarnings("all")
public abstract class $$AutoValue_ConversationDescription extends ConversationDescription {

  public final String title;
  public final String picture;

  public $$AutoValue_ConversationDescription(
      String title,
      String picture) {
    this.title = title;
    this.picture = picture;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String picture() {
    return picture;
  }

  @Override
  public String toString() {
    return "ConversationDescription{"
         + "title=" + title + ", "
         + "picture=" + picture
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationDescription) {
      ConversationDescription that = (ConversationDescription) o;
      // For example, two descriptions with null titles and the same picture are equal.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.picture == null) ? (that.picture() == null) : this.picture.equals(that.picture()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, h becomes 1000003 after the first step and 1000003 * 1000003 wrapped
    // to int, which is -721379959, after the second.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (picture == null) ? 0 : picture.hashCode();
    return h;
  }

}
