/*
 * Adds copy-with-one-change methods to Message on top of $$AutoValue_Message, whose constructor
 * receives all eleven properties. Each with method builds a new AutoValue_Message from this
 * object's accessors, replacing only the named property and leaving this object unchanged.
 */
package com.brivivel.android.app.model.chat;

import java.util.Date;

@SuppressWarnings("all")
public abstract class $AutoValue_Message extends $$AutoValue_Message {

  public $AutoValue_Message(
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
      Status status) {
    super(id, rev, ownerId, conversationId, createdAt, updatedAt, content, seen, deleted, tag, status);
  }

  @Override
  public final Message withSeen(boolean seen) {
    // For example, msg.withSeen(true) marks a message read; id, rev, content and the rest carry
    // over as they are, including the same content and Date references.
    return new AutoValue_Message(
        this.id(),
        this.rev(),
        this.ownerId(),
        this.conversationId(),
        this.createdAt(),
        this.updatedAt(),
        this.content(),
        seen,
        this.deleted(),
        this.tag(),
        this.status());
  }

  @Override
  public final Message withTag(String tag) {
    return new AutoValue_Message(
        this.id(),
        this.rev(),
        this.ownerId(),
        this.conversationId(),
        this.createdAt(),
        this.updatedAt(),
        this.content(),
        this.seen(),
        this.deleted(),
        tag,
        this.status());
  }

  @Override
  public final Message withStatus(Message.Status status) {
    return new AutoValue_Message(
        this.id(),
        this.rev(),
        this.ownerId(),
        this.conversationId(),
        this.createdAt(),
        this.updatedAt(),
        this.content(),
        this.seen(),
        this.deleted(),
        this.tag(),
        status);
  }
}
