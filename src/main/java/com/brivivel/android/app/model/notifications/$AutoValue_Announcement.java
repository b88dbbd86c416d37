/*
 * Stores the five announcement values and gives Announcement value equality. Any value may be
 * null: the constructor keeps whatever it receives, and equals, hashCode and toString each handle
 * null per field.
 */
package com.brivivel.android.app.model.notifications;

import java.util.Date;

@SuppressWarnings("all")
public abstract class $AutoValue_Announcement extends Announcement {

  public final String id;
  public final String eventId;
  public final String title;
  public final String message;
  public final Date createdAt;

  /**
   * No argument is checked, so the JSON reader can build an instance from an object that omits
   * some fields.
   */
  public $AutoValue_Announcement(String id, String eventId, String title, String message, Date createdAt) {
    this.id = id;
    this.eventId = eventId;
    this.title = title;
    this.message = message;
    this.createdAt = createdAt;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String eventId() {
    return eventId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "Announcement{"
        + "id=" + id + ", "
        + "eventId=" + eventId + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Announcement qualifies, not only this class, and the other side is read through its
    // accessors. Two createdAt dates match when they hold the same instant.
    if (o instanceof Announcement) {
      Announcement that = (Announcement) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.eventId == null) ? (that.eventId() == null) : this.eventId.equals(that.eventId()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in declaration order, the running value is multiplied by 1000003 and the
    // field's hash is XORed in, with 0 for null; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (eventId == null) ? 0 : eventId.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : createdAt.hashCode();
    return h;
  }

}
