package com.brivivel.android.app.model.features.base;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Map;

/**
 * A feature whose type the app does not know; it keeps the common fields only.
 */
@AutoValue
public abstract class UnknownFeature implements Feature {

    /**
     * Register this on the mapper so the defaultImpl fallback can build this abstract class.
     * Without it Jackson cannot construct an UnknownFeature.
     */
    public static Module jacksonModule() {
        return new $AutoValue_UnknownFeature.JacksonModule();
    }

    @Override
    public abstract String type();

    @Override
    public abstract String id();

    @Override
    public abstract String name();

    @Override
    public abstract String icon();

    @Override
    public abstract String sorting();

    @Override
    public abstract Map<String, Double> priority();
}
