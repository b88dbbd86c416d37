package com.brivivel.android.app.model.image;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * The cropped and resized variants of an image.
 */
@AutoValue
public abstract class CropResizeUrls {

    /**
     * Register this module so Jackson can read and write this type, which has no properties.
     */
    public static Module jacksonModule() {
        return new AutoValue_CropResizeUrls.JacksonModule();
    }
}
