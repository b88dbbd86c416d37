package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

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

    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String color();
}
