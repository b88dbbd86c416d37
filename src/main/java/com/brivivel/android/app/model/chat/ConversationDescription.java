/*
 * Immutable title and picture of a conversation, both nullable. jacksonModule() returns the module
 * that maps it to and from JSON.
 */
package com.brivivel.android.app.model.chat;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConversationDescription {

    @Nullable public abstract String title();

    @Nullable public abstract String picture();

    public static Module jacksonModule() {
        return new $AutoValue_ConversationDescription.JacksonModule();
    }
}
