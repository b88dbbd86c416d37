package com.brivivel.android.app.model.image;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * The original upload an image was made from.
 */
@AutoValue
public abstract class Origin {

    public static Module jacksonModule() {
        // Register this module so Jackson can read and write this type, which has no properties.
        return new AutoValue_Origin.JacksonModule();
    }
}
