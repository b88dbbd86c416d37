package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * An announcement the organizer sends to the attendees.
 */
@AutoValue
public abstract class Announcement {

    public static Module jacksonModule() {
        return new AutoValue_Announcement.JacksonModule();
    }
}
