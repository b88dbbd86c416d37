package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * An attendee of an event.
 */
@AutoValue
public abstract class Attendee implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Attendee.JacksonModule();
    }

    public abstract boolean checkedIn();
}
