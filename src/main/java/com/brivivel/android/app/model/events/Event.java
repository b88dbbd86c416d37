/*
 * Describes one event as the user sees it, with its organizer, card, flags and attendee record,
 * and supplies the Jackson module used to read it.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event implements Identifiable, Parcelable {

    public abstract String id();

    public abstract EventOrganizer organization();

    public abstract EventCard card();

    public abstract Hidden hidden();

    public abstract boolean suggested();

    public abstract boolean attended();

    public abstract boolean access();

    public abstract Attendee attendee();

    /**
     * A missing attendee counts as not checked in.
     */
    public boolean checkedIn() {
        Attendee attendee = attendee();
        return attendee != null && attendee.checkedIn();
    }

    /**
     * Asks the module to use true for access by default.
     */
    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_Event.JacksonModule()
                .setDefaultAccess(true);
    }


    /**
     * Exposes id() under the Identifiable getter.
     */
    @Override
    public String getId() {
        return id();
    }
}
