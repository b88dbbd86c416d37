/*
 * Immutable attendee of an event, read through seven abstract accessors. Jackson support comes
 * from jacksonModule, which builds a new module on each call. Parcel support lives in
 * AutoValue_Attendee.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * An attendee of an event.
 */
@AutoValue
public abstract class Attendee implements Parcelable, Followable {

    public static Module jacksonModule() {
        return new $AutoValue_Attendee.JacksonModule();
    }

    public abstract String id();

    public abstract boolean checkedIn();

    public abstract String inviteStatus();

    public abstract boolean isBanned();

    public abstract String barcodeUrl();

    public abstract Badge badge();

    public abstract Profile profile();

    @Override
    public String getId() {
        // The Followable id is simply the attendee id.
        return id();
    }

    /**
     * A precreated profile is listed only when the hub shows precreated profiles.
     */
    public boolean isPrecreatedShowable() {
        // Returns false when ProfileUtils classes the invite status as precreated, and true
        // otherwise.
        return !ProfileUtils.isPrecreated(inviteStatus());
    }
}
