package com.brivivel.android.app.model.attendee;

import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * An attendee reduced to what the recent attendees card needs.
 */
@AutoValue
public abstract class AttendeeStripped {

    /**
     * Never null, because the generated constructor rejects null.
     */
    public abstract Date createdAt();
}
