package com.brivivel.android.app.model.features.guide;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Track;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ScheduleFeature implements Feature {

    /**
     * Missing days and tracks become empty lists.
     */
    public static Module jacksonModule() {
        return new $AutoValue_ScheduleFeature.JacksonModule()
                .setDefaultDays(Collections.<Day>emptyList())
                .setDefaultTracks(Collections.<Track>emptyList());
    }

    @Nullable
    public abstract List<Day> days();

    @Nullable
    public abstract List<Track> tracks();

    @Nullable
    public abstract Settings settings();

    @AutoValue
    public static abstract class Settings implements Parcelable {

        public static Module jacksonModule() {
            return new $AutoValue_ScheduleFeature_Settings.JacksonModule();
        }

        /**
         * The event time zone id, e.g. "Europe/Berlin".
         */
        @Nullable
        public abstract String timeZone();

        public abstract boolean multiTracks();

        public abstract boolean personalized();
    }
}
