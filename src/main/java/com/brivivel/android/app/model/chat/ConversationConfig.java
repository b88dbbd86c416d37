/*
 * Immutable settings for a conversation: its type, its description, and the groups and people who
 * take part.
 */
package com.brivivel.android.app.model.chat;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConversationConfig {

    public abstract ConversationType type();

    public abstract ConversationDescription description();

    public abstract ConversationParty participants();
}
