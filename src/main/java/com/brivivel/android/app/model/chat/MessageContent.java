/*
 * Immutable message body holding its text. It is Parcelable for passing between Android
 * components, has a Builder and toBuilder() for edits, and gets its JSON mapping from
 * jacksonModule().
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MessageContent implements Parcelable {

    public abstract String text();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder text(String text);

        public abstract MessageContent build();
    }

    public static Module jacksonModule() {
        return new $AutoValue_MessageContent.JacksonModule();
    }
}
