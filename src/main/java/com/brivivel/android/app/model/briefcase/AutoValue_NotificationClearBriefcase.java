/*
 * Immutable NotificationClearBriefcase holding a non-null id and event plus a timestamp. Equality,
 * hashing and text all use these three values.
 */
package com.brivivel.android.app.model.briefcase;

@SuppressWarnings("all")
public final class AutoValue_NotificationClearBriefcase extends NotificationClearBriefcase {

  public final String id;
  public final long timestamp;
  public final String event;

  public AutoValue_NotificationClearBriefcase(
      String id,
      long timestamp,
      String event) {
    // Rejecting nulls here lets equals and hashCode dereference id and event without checks.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.timestamp = timestamp;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String toString() {
    return "NotificationClearBriefcase{"
         + "id=" + id + ", "
         + "timestamp=" + timestamp + ", "
         + "event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationClearBriefcase) {
      NotificationClearBriefcase that = (NotificationClearBriefcase) o;
      // Matches any NotificationClearBriefcase with the same id, timestamp and event, whatever its
      // concrete class.
      return (this.id.equals(that.id()))
           && (this.timestamp == that.timestamp())
           && (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, as Long.hashCode
    // does. For example, timestamp 2^32+5 gives 1 XOR 5 = 4.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

}
