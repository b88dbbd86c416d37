/*
 * A scheduled session that can be bookmarked and searched. Its times, tracks, speakers and files
 * come from JSON, and its nested Settings carry the schedule-wide feature id, time zone and track
 * and reminder flags. getFeatureId reads through settings, so a session without settings has no
 * feature.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Bookmarkable;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

@AutoValue
public abstract class Session implements Parcelable, Bookmarkable, SearchableItem {

    public static Module jacksonModule() {
        return new $AutoValue_Session.JacksonModule();
    }

    public abstract String id();

    @Override
    public String getId() {
        return id();
    }

    @Nullable
    public String getFeatureId() {
        // This returns null both when settings is absent and when settings has no feature id.
        return settings() == null ? null : settings().featureId();
    }

    @Override
    public List<String> searchBy() {
        // Searching matches on title, description and location, always in that three-element
        // order, with null entries allowed.
        return Arrays.asList(title(), description(), location());
    }

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String location();

    @Nullable
    public abstract LocalDateTime startTime();

    @Nullable
    public abstract LocalDateTime endTime();

    /**
     * Ids of the tracks the session belongs to.
     */
    @Nullable
    public abstract List<String> track();

    /**
     * Ids of the session's speakers.
     */
    @Nullable
    public abstract List<String> speakers();

    @Nullable
    public abstract List<FileItem> files();

    /**
     * Settings are shared schedule configuration attached to each session, not values the session
     * holds on its own.
     */
    @Nullable
    public abstract Settings settings();

    /**
     * The schedule settings that apply to a session: its feature, the event time zone, and
     * whether the schedule has several tracks and personalized reminders.
     */
    @AutoValue
    public static abstract class Settings implements Parcelable {

        @Nullable
        public abstract String featureId();

        /**
         * Booleans are primitives, so these flags are never null, unlike the zone id.
         */
        public abstract boolean multiTracks();

        public abstract boolean personalized();

        @Nullable
        public abstract ZoneId zoneId();
    }
}
