package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * One map of an interactive map feature.
 */
@AutoValue
public abstract class InteractiveMap implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_InteractiveMap.JacksonModule()
                .setDefaultBooths(Collections.<Booth>emptyList());
    }

    public abstract String id();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract Image image();

    @Nullable
    public abstract List<Booth> booths();
}
