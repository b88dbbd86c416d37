package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A Twitter search of a Twitter feature.
 */
@AutoValue
public abstract class Query implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Query.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String query();
}
