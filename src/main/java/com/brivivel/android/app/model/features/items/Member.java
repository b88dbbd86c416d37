/*
 * A staff member's id, type, feature, name, position and company, read from JSON through its
 * Jackson module and passed between screens as a Parcelable.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A staff member.
 */
@AutoValue
public abstract class Member implements Parcelable {

    /**
     * Register this with the ObjectMapper so member JSON binds to the AutoValue class.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Member.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String position();

    @Nullable
    public abstract String company();
}
