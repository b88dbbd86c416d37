/*
 * Holds a conversation's type, description and participants as an immutable value. The constructor
 * rejects null for each of the three. equals and hashCode both cover all three fields, so equal
 * configs hash alike.
 */
package com.brivivel.android.app.model.chat;

public abstract class $AutoValue_ConversationConfig extends ConversationConfig {

  public final ConversationType type;
  public final ConversationDescription description;
  public final ConversationParty participants;

  public $AutoValue_ConversationConfig(
      ConversationType type,
      ConversationDescription description,
      ConversationParty participants) {
    // Checks run in field order, so with several nulls the message names the first, e.g. "Null
    // type".
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (participants == null) {
      throw new NullPointerException("Null participants");
    }
    this.participants = participants;
  }

  @Override
  public ConversationType type() {
    return type;
  }

  @Override
  public ConversationDescription description() {
    return description;
  }

  @Override
  public ConversationParty participants() {
    return participants;
  }

  @Override
  public String toString() {
    return "ConversationConfig{"
         + "type=" + type + ", "
         + "description=" + description + ", "
         + "participants=" + participants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ConversationConfig through its accessors, not only instances of this
    // class.
    if (o instanceof ConversationConfig) {
      ConversationConfig that = (ConversationConfig) o;
      return (this.type.equals(that.type()))
           && (this.description.equals(that.description()))
           && (this.participants.equals(that.participants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. Field
    // order therefore affects the result.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.participants.hashCode();
    return h;
  }

}
