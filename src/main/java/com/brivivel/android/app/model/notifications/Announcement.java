/*
 * Declares an announcement's five values and presents them through Notification: getId returns
 * id() and getEvent returns eventId().
 */
package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * An announcement the organizer sends to the attendees.
 */
@AutoValue
public abstract class Announcement implements Notification {

    public abstract String id();

    public abstract String eventId();

    public abstract String title();

    public abstract String message();

    public abstract Date createdAt();

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getEvent() {
        return eventId();
    }

    /**
     * Announcement JSON is read and written by the serializer and deserializer in
     * AutoValue_Announcement only once this module is registered.
     */
    public static Module jacksonModule() {
        return new AutoValue_Announcement.JacksonModule();
    }
}
