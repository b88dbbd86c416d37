/*
 * A company entry with its id, type, feature, name and profile, read from JSON through its Jackson
 * module and passed around as a Parcelable.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Company implements Parcelable {

    /**
     * Register this with the ObjectMapper before company items are read.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Company.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String profile();
}
