/*
 * A gallery video with its id, title and URL, read from JSON through its Jackson module.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Video implements Parcelable {

    /**
     * Register this module before VideoGalleryFeature JSON is read.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Video.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String url();
}
