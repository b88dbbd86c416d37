/*
 * Immutable set of permission names returned by event(). Event holds the known names, and
 * jacksonModule() returns the JSON module defined in AutoValue_MessagingPermissions.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class MessagingPermissions {

    public abstract Set<String> event();

    /** Permission names listed in event(). */
    public interface Event {
        String CREATE_DIRECT_CONVERSATION = "create_direct_conversation";
    }

    public static Module jacksonModule() {
        return new AutoValue_MessagingPermissions.JacksonModule();
    }
}
