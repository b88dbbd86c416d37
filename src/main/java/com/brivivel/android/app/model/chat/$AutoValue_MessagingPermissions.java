/*
 * Immutable wrapper around a required non-null set of event strings, with equality and hashing
 * delegated to that set.
 */
package com.brivivel.android.app.model.chat;

import java.util.Set;

@SuppressWarnings("all")
public abstract class $AutoValue_MessagingPermissions extends MessagingPermissions {

  public final Set<String> event;

  public $AutoValue_MessagingPermissions(
      Set<String> event) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    // The set is kept by reference, not copied; set equality ignores order, so {a, b} equals {b,
    // a}.
    this.event = event;
  }

  @Override
  public Set<String> event() {
    return event;
  }

  @Override
  public String toString() {
    return "MessagingPermissions{"
         + "event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagingPermissions) {
      MessagingPermissions that = (MessagingPermissions) o;
      return (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

}
