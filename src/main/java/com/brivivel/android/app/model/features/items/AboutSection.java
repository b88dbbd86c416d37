package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A section of an about feature.
 */
@AutoValue
public abstract class AboutSection implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_AboutSection.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String content();
}
