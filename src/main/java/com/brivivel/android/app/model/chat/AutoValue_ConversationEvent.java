/*
 * Concrete ConversationEvent that passes id, name and icon straight to its superclass constructor.
 */
package com.brivivel.android.app.model.chat;

public final class AutoValue_ConversationEvent extends $AutoValue_ConversationEvent {
  public AutoValue_ConversationEvent(String id, String name, String icon) {
    super(id, name, icon);
  }
}
