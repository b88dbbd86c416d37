/*
 * Immutable view of one person in a conversation: id, display names, icon, position, company, join
 * and last-seen data, and blocked and left flags. It can be built from an attendee's badge or read
 * from JSON through the module returned by jacksonModule().
 */
package com.brivivel.android.app.model.chat;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class ChatParticipant {

    public abstract String id();
    @Nullable public abstract String name();
    @Nullable public abstract String firstName();
    @Nullable public abstract String lastName();
    @Nullable public abstract String icon();
    @Nullable public abstract String position();
    @Nullable public abstract String company();

    @Nullable public abstract Date joinedAt();
    @Nullable public abstract String lastSeen();

    public abstract boolean blocked();
    public abstract boolean left();

    /**
     * The attendee as a participant of a conversation.
     */
    public static ChatParticipant from(com.brivivel.android.app.model.attendee.Attendee attendee) {
        // Display fields come from the badge attributes. joinedAt and lastSeen are set to null and
        // blocked and left to false, since an attendee supplies none of them.
        com.brivivel.android.app.model.profile.BadgeAttributes attrs = attendee.badge().attrs();
        return new AutoValue_ChatParticipant(attendee.id(), attrs.name(), attrs.firstName(),
                attrs.lastName(), attrs.icon(), attrs.position(), attrs.company(), null, null,
                false, false);
    }

    public static Module jacksonModule() {
        return new $AutoValue_ChatParticipant.JacksonModule();
    }
}
