/*
 * Immutable value holding the list of blocked ids, made through its Builder by setting blockedIds
 * and then calling build().
 */
package com.brivivel.android.app.model.chat;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ChatBlacklistResponse {

    public abstract List<String> blockedIds();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder blockedIds(List<String> blockedIds);

        public abstract ChatBlacklistResponse build();
    }
}
