/*
 * Immutable description of who joins a conversation, as three string lists: groups, plus
 * individuals to include and to exclude. toBuilder() starts a builder from an existing value, so
 * one list can be replaced while the others are kept.
 */
package com.brivivel.android.app.model.chat;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ConversationParty {

    public abstract List<String> groups();

    public abstract List<String> include();

    public abstract List<String> exclude();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder groups(List<String> groups);

        public abstract Builder include(List<String> include);

        public abstract Builder exclude(List<String> exclude);

        public abstract ConversationParty build();
    }
}
