/*
 * Stores a badge tag's id, rev, name and addedAt in final fields and derives toString, equals and
 * hashCode from all four. The constructor throws a NullPointerException naming the first null
 * argument it meets, so every later method reads the fields without null checks. equals accepts
 * any BadgeTag and compares through its accessors.
 */
package com.brivivel.android.app.model.profile.tags;

import java.util.Date;

public abstract class $$AutoValue_BadgeTag extends BadgeTag {

  public final String id;
  public final String rev;
  public final String name;
  public final Date addedAt;

  public $$AutoValue_BadgeTag(
      String id,
      String rev,
      String name,
      Date addedAt) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (addedAt == null) {
      throw new NullPointerException("Null addedAt");
    }
    this.addedAt = addedAt;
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
  public String name() {
    return name;
  }

  @Override
  public Date addedAt() {
    return addedAt;
  }

  @Override
  public String toString() {
    return "BadgeTag{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "name=" + name + ", "
        + "addedAt=" + addedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BadgeTag) {
      BadgeTag that = (BadgeTag) o;
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && (this.name.equals(that.name()))
           && (this.addedAt.equals(that.addedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order by multiplying by 1000003 and then XORing in the next
    // field's hash. The first round gives 1000003 ^ id.hashCode(), so swapping the order of two
    // fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= rev.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= addedAt.hashCode();
    return h;
  }

}
