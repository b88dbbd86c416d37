/*
 * Immutable pair of a message id and rev, both required non-null, with equality and hashing over
 * both fields; it has no builder and is made through the constructor.
 */
package com.brivivel.android.app.model.chat;

@SuppressWarnings("all")
public abstract class $AutoValue_MessageStripped extends MessageStripped {

  public final String id;
  public final String rev;

  public $AutoValue_MessageStripped(
      String id,
      String rev) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String rev() {
    return rev;
  }

  @Override
  public String toString() {
    return "MessageStripped{"
         + "id=" + id + ", "
         + "rev=" + rev
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageStripped) {
      MessageStripped that = (MessageStripped) o;
      // Equal to any MessageStripped with the same id and rev, whatever its class; since rev takes
      // part, two revisions of one message differ.
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= rev.hashCode();
    return h;
  }

}
