package com.brivivel.android.app.model.briefcase;

import com.google.auto.value.AutoValue;

/**
 * Records that the user cleared a notification of an event; it has the notification's id.
 */
@AutoValue
public abstract class NotificationClearBriefcase extends Briefcase {

    public static NotificationClearBriefcase create(String event, String notificationId) {
        return new AutoValue_NotificationClearBriefcase(notificationId, System.currentTimeMillis(), event);
    }

    public abstract String event();
}
