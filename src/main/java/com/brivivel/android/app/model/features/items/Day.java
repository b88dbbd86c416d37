/*
 * A schedule day with its date and its list of sessions, read from JSON through a Jackson module
 * that gives sessions an empty-list default.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * A schedule day with its sessions.
 */
@AutoValue
public abstract class Day implements Parcelable {

    public static Module jacksonModule() {
        // When the JSON has no sessions key, the list starts from this empty default rather than
        // null.
        return new $AutoValue_Day.JacksonModule()
                .setDefaultSessions(Collections.<Session>emptyList());
    }

    public abstract String id();

    @Nullable
    public abstract LocalDate date();

    @Nullable
    public abstract List<Session> sessions();

    /**
     * Returns the same list as sessions(), so it can be empty or null just as that can.
     */
    public List<Session> getItems() {
        return sessions();
    }
}
