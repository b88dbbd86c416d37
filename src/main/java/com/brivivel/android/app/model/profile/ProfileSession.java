/*
 * Describes a profile's session on one device, readable by Jackson and passable in a Parcel; name,
 * platform and latestActivity may be null.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A device session of the profile; current marks the session of this device.
 */
@AutoValue
public abstract class ProfileSession implements Parcelable {

    /**
     * Returns a new module instance on each call.
     */
    public static Module jacksonModule() {
        return new $AutoValue_ProfileSession.JacksonModule();
    }

    public abstract boolean current();

    @Nullable
    public abstract String name();

    public abstract String token();

    @Nullable
    public abstract String platform();

    @Nullable
    public abstract Date latestActivity();
}
