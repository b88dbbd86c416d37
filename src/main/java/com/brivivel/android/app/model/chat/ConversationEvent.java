/*
 * Immutable event a conversation belongs to, holding id, name and icon. Jackson deserializes it
 * through the builder: with an empty method prefix, a JSON field such as "name" calls
 * Builder.name(...), and build() makes the value. toBuilder() starts a builder from an existing
 * value.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_ConversationEvent.Builder.class)
public abstract class ConversationEvent {

    public abstract String id();

    public abstract String name();

    public abstract String icon();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder name(String name);

        public abstract Builder icon(String icon);

        public abstract ConversationEvent build();
    }
}
