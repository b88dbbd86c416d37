/*
 * Immutable value holding an event's id, name and icon, all required non-null strings. The
 * constructor and each Builder setter reject null at once. build() instead collects every unset
 * property into one error before constructing AutoValue_ConversationEvent. toBuilder seeds a
 * Builder from an existing value so it can be copied with changes, and equality and hashing cover
 * all three fields.
 */
package com.brivivel.android.app.model.chat;

@SuppressWarnings("all")
public abstract class $AutoValue_ConversationEvent extends ConversationEvent {

  public final String id;
  public final String name;
  public final String icon;

  public $AutoValue_ConversationEvent(
      String id,
      String name,
      String icon) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String toString() {
    return "ConversationEvent{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any ConversationEvent with equal id, name and icon counts
    // as equal, not only instances of this class.
    if (o instanceof ConversationEvent) {
      ConversationEvent that = (ConversationEvent) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.icon.equals(that.icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, so field
    // order affects the result; it uses the same fields as equals.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= icon.hashCode();
    return h;
  }

  @Override
  public ConversationEvent.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ConversationEvent.Builder {
    public String id;
    public String name;
    public String icon;
    public Builder() {
    }
    /**
     * Starts from the source's current values, so only the properties being changed need setting.
     */
    public Builder(ConversationEvent source) {
      this.id = source.id();
      this.name = source.name();
      this.icon = source.icon();
    }
    @Override
    public ConversationEvent.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ConversationEvent.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ConversationEvent.Builder icon(String icon) {
      if (icon == null) {
        throw new NullPointerException("Null icon");
      }
      this.icon = icon;
      return this;
    }
    @Override
    public ConversationEvent build() {
      // Lists every missing property, e.g. a Builder with only id set fails with "Missing required
      // properties: name icon".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.icon == null) {
        missing += " icon";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationEvent(
          this.id,
          this.name,
          this.icon);
    }
  }

}
