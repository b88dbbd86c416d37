/*
 * A photo gallery feature holding its photos, read from JSON through a module that defaults the
 * list to empty.
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class PhotoGalleryFeature implements Feature {

    /**
     * A missing photos key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_PhotoGalleryFeature.JacksonModule()
                .setDefaultPhotos(Collections.<Photo>emptyList());
    }

    /**
     * With the module's default, a missing key gives an empty list, but the annotation still
     * allows null.
     */
    @Nullable
    public abstract List<Photo> photos();
}
