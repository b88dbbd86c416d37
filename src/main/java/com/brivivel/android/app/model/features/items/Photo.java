/*
 * A gallery photo with its id, an optional title and an Image whose URL locates the picture, read
 * through its Jackson module.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Photo implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Photo.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String title();

    /**
     * May be null; the Image itself never holds a null URL.
     */
    @Nullable
    public abstract Image image();
}
