/*
 * Describes one chat message as an immutable AutoValue type with a builder, copy-with methods and
 * a Jackson module for reading it from JSON. builder() and jacksonModule() supply default values,
 * and edited() derives whether the message changed after creation. Status holds the message's send
 * state.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class Message implements Parcelable {

    public enum Status {
        LOADED,
        CREATED,
        /** is being sent */
        SENDING,
        /** failed to send */
        FAILED,
        /** is sent to the server */
        SENT,
    }

    public abstract String id();
    public abstract String rev();
    public abstract String ownerId();
    public abstract String conversationId();

    public abstract Date createdAt();
    @Nullable public abstract Date updatedAt();

    public abstract MessageContent content();

    public abstract boolean seen();
    public abstract boolean deleted();

    @Nullable public abstract String tag();
    public abstract Status status();

    public abstract Builder toBuilder();

    public abstract Message withSeen(boolean seen);
    public abstract Message withTag(String tag);
    public abstract Message withStatus(Status status);

    public static Builder builder() {
        // New builders start as LOADED, seen and not deleted, so the caller need not set these
        // three.
        return new $$$AutoValue_Message.Builder()
                .status(Status.LOADED)
                .seen(true)
                .deleted(false);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);
        public abstract Builder rev(String rev);
        public abstract Builder ownerId(String ownerId);
        public abstract Builder conversationId(String conversationId);
        public abstract Builder createdAt(Date createdAt);
        public abstract Builder updatedAt(Date updatedAt);
        public abstract Builder content(MessageContent content);
        public abstract Builder seen(boolean seen);
        public abstract Builder deleted(boolean deleted);
        public abstract Builder tag(String tag);
        public abstract Builder status(Status status);

        public abstract Message build();
    }

    public static Module jacksonModule() {
        return new $$AutoValue_Message.JacksonModule()
                .setDefaultConversationId("")
                .setDefaultStatus(Status.LOADED)
                .setDefaultCreatedAt(new Date());
    }

    public boolean edited() {
        // Edited only when updatedAt exists and is strictly later; with equal timestamps or a null
        // updatedAt the result is false.
        return updatedAt() != null && createdAt().before(updatedAt());
    }

    @Override
    public String toString() {
        // For example "m1 hello seen: true"; a null text prints as "null".
        return id() + " " + content().text() + " seen: " + seen();
    }
}
