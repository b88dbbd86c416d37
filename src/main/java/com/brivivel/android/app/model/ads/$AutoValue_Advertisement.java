/*
 * Holds an advertisement's seven values in final fields and gives it value semantics. The
 * constructor rejects a null id, type or attrs, while targetId, entities, hidden and createdAt may
 * stay null. equals and hashCode both cover all seven fields and treat two nulls as equal, so two
 * ads built from the same values count as the same.
 */
package com.brivivel.android.app.model.ads;

@SuppressWarnings("all")
public abstract class $AutoValue_Advertisement extends Advertisement {

  public final String id;
  public final String type;
  public final String targetId;
  public final Advertisement.AdEntities entities;
  public final com.brivivel.android.app.model.Hidden hidden;
  public final Advertisement.AdAttrs attrs;
  public final java.util.Date createdAt;

  public $AutoValue_Advertisement(
      String id,
      String type,
      String targetId,
      Advertisement.AdEntities entities,
      com.brivivel.android.app.model.Hidden hidden,
      Advertisement.AdAttrs attrs,
      java.util.Date createdAt) {
    // The checks run in the order id, type, attrs, so the first missing value names the
    // NullPointerException. The other four values are stored as given.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.targetId = targetId;
    this.entities = entities;
    this.hidden = hidden;
    if (attrs == null) {
      throw new NullPointerException("Null attrs");
    }
    this.attrs = attrs;
    this.createdAt = createdAt;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String targetId() {
    return targetId;
  }

  @Override
  public Advertisement.AdEntities entities() {
    return entities;
  }

  @Override
  public com.brivivel.android.app.model.Hidden hidden() {
    return hidden;
  }

  @Override
  public Advertisement.AdAttrs attrs() {
    return attrs;
  }

  @Override
  public java.util.Date createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order, printing null values as "null".
    return "Advertisement{"
         + "id=" + id + ", "
         + "type=" + type + ", "
         + "targetId=" + targetId + ", "
         + "entities=" + entities + ", "
         + "hidden=" + hidden + ", "
         + "attrs=" + attrs + ", "
         + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Advertisement qualifies, not only this class, and the other side is read through its
    // accessors. A different subclass holding the same values therefore compares equal.
    if (o instanceof Advertisement) {
      Advertisement that = (Advertisement) o;
      // id, type and attrs need no null guard here because the constructor never lets them be
      // null.
      return (this.id.equals(that.id()))
           && (this.type.equals(that.type()))
           && ((this.targetId == null) ? (that.targetId() == null) : this.targetId.equals(that.targetId()))
           && ((this.entities == null) ? (that.entities() == null) : this.entities.equals(that.entities()))
           && ((this.hidden == null) ? (that.hidden() == null) : this.hidden.equals(that.hidden()))
           && (this.attrs.equals(that.attrs()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, with null fields adding
    // 0. Every field compared in equals is mixed in, so equal ads get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (targetId == null) ? 0 : targetId.hashCode();
    h *= 1000003;
    h ^= (entities == null) ? 0 : entities.hashCode();
    h *= 1000003;
    h ^= (hidden == null) ? 0 : hidden.hashCode();
    h *= 1000003;
    h ^= attrs.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : createdAt.hashCode();
    return h;
  }

}
