/*
 * Immutable conversation holding id and rev, an optional event, description and type, participants
 * and messages, an unread count, a mute flag, permissions and timestamps. jacksonModule() supplies
 * the JSON mapping, and ConversationTypeDeserializer turns the type string into a
 * ConversationType.
 */
package com.brivivel.android.app.model.chat;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class Conversation {

    public abstract String id();
    public abstract String rev();

    @Nullable public abstract ConversationEvent event();
    @Nullable public abstract ConversationDescription description();
    @Nullable public abstract ConversationType type();

    public abstract List<ChatParticipant> participants();
    @Nullable public abstract List<Message> messages();

    public abstract int unread();
    public abstract boolean muted();

    @Nullable public abstract List<String> permissions();

    public abstract Date createdAt();
    @Nullable public abstract Date updatedAt();
    @Nullable public abstract String lastCleared();

    public static Module jacksonModule() {
        return new $AutoValue_Conversation.JacksonModule();
    }

    /**
     * Reads the type by its name; a JSON null or a name this app does not know gives null instead
     * of an error.
     */
    public static class ConversationTypeDeserializer extends JsonDeserializer<ConversationType> {

        @Override
        public ConversationType deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
                return null;
            }
            // getText returns the token's text whatever its kind, so a number such as 1 becomes
            // "1" and matches no constant.
            String name = p.getText();
            // Matching is an exact, case-sensitive scan over the constant names: "group" gives
            // group, while "Group" gives null.
            for (ConversationType type : ConversationType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return null;
        }
    }
}
