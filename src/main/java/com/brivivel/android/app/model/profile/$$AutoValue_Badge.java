/*
 * Stores a badge's required id and optional attributes, and compares and hashes badges by both
 * values.
 */
package com.brivivel.android.app.model.profile;

@SuppressWarnings("all")
public abstract class $$AutoValue_Badge extends Badge {

  public final String id;
  public final BadgeAttributes attrs;

  public $$AutoValue_Badge(
      String id,
      BadgeAttributes attrs) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // attrs may be null; toString then throws.
    this.attrs = attrs;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public BadgeAttributes attrs() {
    return attrs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Badge) {
      Badge that = (Badge) o;
      // id is compared without a null check because the constructor rejects a null id; attrs is
      // compared null-safely.
      return (this.id.equals(that.id()))
           && ((this.attrs == null) ? (that.attrs() == null) : this.attrs.equals(that.attrs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: id "a" (hash 97) with null attrs gives (1000003 ^ 97) * 1000003 = 999970 * 1000003,
    // which wraps to -754380058.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (attrs == null) ? 0 : attrs.hashCode();
    return h;
  }

}
