package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A group of places on a map feature.
 */
@AutoValue
public abstract class Group implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Group.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String icon();
}
