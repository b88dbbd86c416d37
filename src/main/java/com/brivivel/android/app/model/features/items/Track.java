/*
 * A schedule track with an id, a name and a colour string, read from JSON through its Jackson
 * module, plus a built-in "all tracks" entry.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcelable;

import com.brivivel.android.app.R;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A schedule track.
 */
@AutoValue
public abstract class Track implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Track.JacksonModule();
    }

    /**
     * The "all tracks" entry that heads the track filters.
     */
    public static Track all(Context context) {
        // The id "id_all" is the same value Group.pinIcon treats as no group. The name comes from
        // string resources and the colour is null.
        return new AutoValue_Track("id_all", context.getString(R.string.all_tracks), null);
    }

    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String color();
}
