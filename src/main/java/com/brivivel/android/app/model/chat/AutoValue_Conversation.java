/*
 * Final conversation type whose constructor forwards all thirteen values, in the same order, to
 * its parent class. It adds no fields or behaviour of its own.
 */
package com.brivivel.android.app.model.chat;

import java.util.Date;
import java.util.List;

public final class AutoValue_Conversation extends $AutoValue_Conversation {
  public AutoValue_Conversation(String id, String rev, ConversationEvent event, ConversationDescription description, ConversationType type, List<ChatParticipant> participants, List<Message> messages, int unread, boolean muted, List<String> permissions, Date createdAt, Date updatedAt, String lastCleared) {
    super(id, rev, event, description, type, participants, messages, unread, muted, permissions, createdAt, updatedAt, lastCleared);
  }
}
