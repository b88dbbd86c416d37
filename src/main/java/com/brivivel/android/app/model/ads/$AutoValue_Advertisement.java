package com.brivivel.android.app.model.ads;

@SuppressWarnings("all")
public abstract class $AutoValue_Advertisement extends Advertisement {

  public final String id;
  public final String type;
  public final String targetId;
  public final Advertisement.AdEntities entities;

  public $AutoValue_Advertisement(
      String id,
      String type,
      String targetId,
      Advertisement.AdEntities entities) {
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
  public String toString() {
    return "Advertisement{"
         + "id=" + id + ", "
         + "type=" + type + ", "
         + "targetId=" + targetId + ", "
         + "entities=" + entities
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Advertisement) {
      Advertisement that = (Advertisement) o;
      return (this.id.equals(that.id()))
           && (this.type.equals(that.type()))
           && ((this.targetId == null) ? (that.targetId() == null) : this.targetId.equals(that.targetId()))
           && ((this.entities == null) ? (that.entities() == null) : this.entities.equals(that.entities()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (targetId == null) ? 0 : targetId.hashCode();
    h *= 1000003;
    h ^= (entities == null) ? 0 : entities.hashCode();
    return h;
  }

}
