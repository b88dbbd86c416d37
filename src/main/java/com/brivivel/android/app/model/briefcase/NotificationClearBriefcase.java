/*
 * Briefcase recording that a notification of an event was cleared. create stamps it with the
 * current time in milliseconds, and Jackson rebuilds it through fromJson.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.auto.value.AutoValue;

/**
 * Records that the user cleared a notification of an event; it has the notification's id.
 */
@AutoValue
@JsonTypeName("notification-clear")
public abstract class NotificationClearBriefcase extends Briefcase {

    public static NotificationClearBriefcase create(String event, String notificationId) {
        return new AutoValue_NotificationClearBriefcase(notificationId, System.currentTimeMillis(), event);
    }

    @JsonCreator
    static NotificationClearBriefcase fromJson(@JsonProperty("id") String id, @JsonProperty("timestamp") long timestamp,
                                               @JsonProperty("event") String event) {
        // A missing "timestamp" binds to 0 for the primitive long; a missing id or event reaches
        // the constructor as null and throws NullPointerException.
        return new AutoValue_NotificationClearBriefcase(id, timestamp, event);
    }

    public abstract String event();
}
