/*
 * Holds an immutable chat message. The constructor rejects null for id, rev, ownerId,
 * conversationId, createdAt, content and status, and leaves updatedAt and tag optional. equals and
 * hashCode cover all eleven fields in the same order and treat the two optional fields null-aware.
 * The nested Builder collects values one setter at a time, and build checks that every required
 * property has been set before passing them to AutoValue_Message. toBuilder starts such a builder
 * from an existing message so that a changed copy can be made.
 */
package com.brivivel.android.app.model.chat;

import java.util.Date;

@SuppressWarnings("all")
public abstract class $$$AutoValue_Message extends Message {

  public final String id;
  public final String rev;
  public final String ownerId;
  public final String conversationId;
  public final Date createdAt;
  public final Date updatedAt;
  public final MessageContent content;
  public final boolean seen;
  public final boolean deleted;
  public final String tag;
  public final Message.Status status;

  public $$$AutoValue_Message(
      String id,
      String rev,
      String ownerId,
      String conversationId,
      Date createdAt,
      Date updatedAt,
      MessageContent content,
      boolean seen,
      boolean deleted,
      String tag,
      Message.Status status) {
    // Checks run in field order, so when several arguments are null the exception names the first
    // one, id before rev and so on.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (ownerId == null) {
      throw new NullPointerException("Null ownerId");
    }
    this.ownerId = ownerId;
    if (conversationId == null) {
      throw new NullPointerException("Null conversationId");
    }
    this.conversationId = conversationId;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    // updatedAt and tag are the only reference fields allowed to be null.
    this.updatedAt = updatedAt;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.seen = seen;
    this.deleted = deleted;
    this.tag = tag;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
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
  public String ownerId() {
    return ownerId;
  }

  @Override
  public String conversationId() {
    return conversationId;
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
  public MessageContent content() {
    return content;
  }

  @Override
  public boolean seen() {
    return seen;
  }

  @Override
  public boolean deleted() {
    return deleted;
  }

  @Override
  public String tag() {
    return tag;
  }

  @Override
  public Message.Status status() {
    return status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Message and reads it through its accessors, so a different Message subclass with
    // equal values compares equal.
    if (o instanceof Message) {
      Message that = (Message) o;
      // id, rev and the other required fields are compared directly because the constructor
      // guarantees they are non-null.
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && (this.ownerId.equals(that.ownerId()))
           && (this.conversationId.equals(that.conversationId()))
           && (this.createdAt.equals(that.createdAt()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && (this.content.equals(that.content()))
           && (this.seen == that.seen())
           && (this.deleted == that.deleted())
           && ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with 0
    // for a null optional field. The fields and their order must stay in step with equals.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= rev.hashCode();
    h *= 1000003;
    h ^= ownerId.hashCode();
    h *= 1000003;
    h ^= conversationId.hashCode();
    h *= 1000003;
    h ^= createdAt.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= seen ? 1231 : 1237;
    h *= 1000003;
    h ^= deleted ? 1231 : 1237;
    h *= 1000003;
    h ^= (tag == null) ? 0 : tag.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    return h;
  }

  @Override
  public Message.Builder toBuilder() {
    // The builder copies the current values, and this message itself is never changed.
    return new Builder(this);
  }

  static final class Builder extends Message.Builder {
    public String id;
    public String rev;
    public String ownerId;
    public String conversationId;
    public Date createdAt;
    public Date updatedAt;
    public MessageContent content;
    /**
     * Boxed, so build can tell "never set" (null) apart from false; the constructor that copies
     * from a Message autoboxes them.
     */
    public Boolean seen;
    public Boolean deleted;
    public String tag;
    public Message.Status status;
    public Builder() {
    }
    public Builder(Message source) {
      this.id = source.id();
      this.rev = source.rev();
      this.ownerId = source.ownerId();
      this.conversationId = source.conversationId();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
      this.content = source.content();
      this.seen = source.seen();
      this.deleted = source.deleted();
      this.tag = source.tag();
      this.status = source.status();
    }
    @Override
    public Message.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Message.Builder rev(String rev) {
      if (rev == null) {
        throw new NullPointerException("Null rev");
      }
      this.rev = rev;
      return this;
    }
    @Override
    public Message.Builder ownerId(String ownerId) {
      if (ownerId == null) {
        throw new NullPointerException("Null ownerId");
      }
      this.ownerId = ownerId;
      return this;
    }
    @Override
    public Message.Builder conversationId(String conversationId) {
      if (conversationId == null) {
        throw new NullPointerException("Null conversationId");
      }
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public Message.Builder createdAt(Date createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    /**
     * No null check here, matching the constructor, because updatedAt is optional.
     */
    @Override
    public Message.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Message.Builder content(MessageContent content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }
    @Override
    public Message.Builder seen(boolean seen) {
      this.seen = seen;
      return this;
    }
    @Override
    public Message.Builder deleted(boolean deleted) {
      this.deleted = deleted;
      return this;
    }
    /**
     * tag is optional as well, so null is stored as given.
     */
    @Override
    public Message.Builder tag(String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public Message.Builder status(Message.Status status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public Message build() {
      // Collects a space-prefixed name for each unset required property. For example, with id and
      // rev unset the exception reads "Missing required properties: id rev".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.rev == null) {
        missing += " rev";
      }
      if (this.ownerId == null) {
        missing += " ownerId";
      }
      if (this.conversationId == null) {
        missing += " conversationId";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (this.seen == null) {
        missing += " seen";
      }
      if (this.deleted == null) {
        missing += " deleted";
      }
      if (this.status == null) {
        missing += " status";
      }
      // The exception is thrown only after all checks have run, so its message lists every missing
      // property at once.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // seen and deleted are unboxed here. Null was already ruled out for both, so unboxing cannot
      // throw, while updatedAt and tag pass through even when null.
      return new AutoValue_Message(
          this.id,
          this.rev,
          this.ownerId,
          this.conversationId,
          this.createdAt,
          this.updatedAt,
          this.content,
          this.seen,
          this.deleted,
          this.tag,
          this.status);
    }
  }

}
