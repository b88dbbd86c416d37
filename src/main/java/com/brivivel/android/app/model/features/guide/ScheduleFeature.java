/*
 * Models a schedule made of days, tracks and optional Settings. Search and bookmarking both read
 * one flat list of every session across all days, built fresh on each call.
 * SESSION_TIME_SORT_COMPARATOR gives callers an ordering for such lists. Settings is its own value
 * type with its own Jackson module, so it can be read as a nested object.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ScheduleFeature implements Feature, SearchableFeature<Session>, BookmarkableFeature<Session> {

    /**
     * Missing days and tracks become empty lists.
     */
    /**
     * Sessions by start time; sessions without one go first.
     */
    public static final Comparator<Session> SESSION_TIME_SORT_COMPARATOR = (a, b) -> {
        // When either start time is null, the other value is ignored. Two nulls give 0, a null on
        // the left gives -1 and a null on the right gives 1, so the ordering stays consistent in
        // both directions.
        if (a.startTime() == null || b.startTime() == null) {
            return a.startTime() == null ? (b.startTime() == null ? 0 : -1) : 1;
        }
        // Both start times are present here, so their own compareTo decides the order.
        return a.startTime().compareTo(b.startTime());
    };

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

    @Override
    public List<Session> getBookmarkableItems() {
        // Bookmarks and search share the same source, so both get the same set of sessions in the
        // same order.
        return getSearchableItems();
    }

    /**
     * The sessions of all days, which the app's search looks through.
     */
    @Override
    public List<Session> getSearchableItems() {
        // A new list on each call, so a caller that edits the result leaves the days untouched.
        List<Session> sessions = new java.util.ArrayList<>();
        // A null days list or a day with null sessions adds nothing, so the result is empty rather
        // than null. For example, days holding 2, null and 3 sessions yield 5 sessions in day
        // order.
        for (Day day : days() == null ? Collections.<Day>emptyList() : days()) {
            if (day.sessions() != null) {
                sessions.addAll(day.sessions());
            }
        }
        return sessions;
    }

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

        /**
         * Primitive flags can't be null. An absent value therefore has to resolve to true or false
         * before it reaches this type.
         */
        public abstract boolean multiTracks();

        public abstract boolean personalized();
    }
}
