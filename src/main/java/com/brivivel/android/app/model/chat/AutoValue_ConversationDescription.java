/*
 * Concrete ConversationDescription whose constructor hands title and picture unchanged to its
 * superclass.
 */
package com.brivivel.android.app.model.chat;

public final class AutoValue_ConversationDescription extends $AutoValue_ConversationDescription {
  public AutoValue_ConversationDescription(String title, String picture) {
    super(title, picture);
  }
}
