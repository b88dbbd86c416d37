/*
 * A map booth: its id, type, feature, name, number and colour, read from JSON through a Jackson
 * module and passed between screens as a Parcelable.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * A booth on an interactive map; featureId is the map feature it belongs to.
 */
@AutoValue
public abstract class Booth implements Parcelable {

    public static Module jacksonModule() {
        // Register this module with the ObjectMapper before reading booths so that JSON maps onto
        // the AutoValue implementation.
        return new $AutoValue_Booth.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String number();

    /**
     * The colour is read through JsonUtils.ColorIntDeserializer into an int, not bound as a plain
     * JSON number.
     */
    @JsonDeserialize(using = JsonUtils.ColorIntDeserializer.class)
    public abstract int color();
}
