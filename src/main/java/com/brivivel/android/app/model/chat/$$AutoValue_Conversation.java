/*
 * Holds an immutable conversation. The constructor requires id, rev, participants and createdAt,
 * and lets event, description, type, messages, permissions, updatedAt and lastCleared be null.
 * toString, equals and hashCode cover all thirteen fields in declaration order. Lists take part
 * through their own toString, equals and hashCode, so element order matters.
 */
package com.brivivel.android.app.model.chat;

import java.util.Date;
import java.util.List;

@SuppressWarnings("all")
public abstract class $$AutoValue_Conversation extends Conversation {

  public final String id;
  public final String rev;
  public final ConversationEvent event;
  public final ConversationDescription description;
  public final ConversationType type;
  public final List<ChatParticipant> participants;
  public final List<Message> messages;
  public final int unread;
  public final boolean muted;
  public final List<String> permissions;
  public final Date createdAt;
  public final Date updatedAt;
  public final String lastCleared;

  public $$AutoValue_Conversation(
      String id,
      String rev,
      ConversationEvent event,
      ConversationDescription description,
      ConversationType type,
      List<ChatParticipant> participants,
      List<Message> messages,
      int unread,
      boolean muted,
      List<String> permissions,
      Date createdAt,
      Date updatedAt,
      String lastCleared) {
    // The required fields are checked in declaration order, so the exception names the first null
    // among id, rev, participants and createdAt.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    this.event = event;
    this.description = description;
    this.type = type;
    if (participants == null) {
      throw new NullPointerException("Null participants");
    }
    this.participants = participants;
    // Unlike participants, messages may be null. equals then matches it only against another null
    // messages list, and hashCode counts it as 0.
    this.messages = messages;
    // unread is a primitive int, so it can never be null; equals compares it with == and hashCode
    // XORs the value in directly.
    this.unread = unread;
    this.muted = muted;
    this.permissions = permissions;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.lastCleared = lastCleared;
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
  public ConversationEvent event() {
    return event;
  }

  @Override
  public ConversationDescription description() {
    return description;
  }

  @Override
  public ConversationType type() {
    return type;
  }

  @Override
  public List<ChatParticipant> participants() {
    return participants;
  }

  @Override
  public List<Message> messages() {
    return messages;
  }

  @Override
  public int unread() {
    return unread;
  }

  @Override
  public boolean muted() {
    return muted;
  }

  @Override
  public List<String> permissions() {
    return permissions;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String lastCleared() {
    return lastCleared;
  }

  @Override
  public String toString() {
    // Lists and nested values are rendered by their own toString, and null fields print as "null".
    return "Conversation{"
         + "id=" + id + ", "
         + "rev=" + rev + ", "
         + "event=" + event + ", "
         + "description=" + description + ", "
         + "type=" + type + ", "
         + "participants=" + participants + ", "
         + "messages=" + messages + ", "
         + "unread=" + unread + ", "
         + "muted=" + muted + ", "
         + "permissions=" + permissions + ", "
         + "createdAt=" + createdAt + ", "
         + "updatedAt=" + updatedAt + ", "
         + "lastCleared=" + lastCleared
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Conversation) {
      Conversation that = (Conversation) o;
      // List equality is element by element in order. The same participants in a different order
      // therefore make two conversations unequal.
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && (this.participants.equals(that.participants()))
           && ((this.messages == null) ? (that.messages() == null) : this.messages.equals(that.messages()))
           && (this.unread == that.unread())
           && (this.muted == that.muted())
           && ((this.permissions == null) ? (that.permissions() == null) : this.permissions.equals(that.permissions()))
           && (this.createdAt.equals(that.createdAt()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && ((this.lastCleared == null) ? (that.lastCleared() == null) : this.lastCleared.equals(that.lastCleared()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash, using 0
    // for null. Changing a field here requires the same change in equals.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= rev.hashCode();
    h *= 1000003;
    h ^= (event == null) ? 0 : event.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= participants.hashCode();
    h *= 1000003;
    h ^= (messages == null) ? 0 : messages.hashCode();
    h *= 1000003;
    // The count is XORed in as is; for example, unread 3 flips the low two bits.
    h ^= unread;
    h *= 1000003;
    // 1231 for true and 1237 for false, as Boolean.hashCode gives.
    h ^= muted ? 1231 : 1237;
    h *= 1000003;
    h ^= (permissions == null) ? 0 : permissions.hashCode();
    h *= 1000003;
    h ^= createdAt.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    h ^= (lastCleared == null) ? 0 : lastCleared.hashCode();
    return h;
  }

}
