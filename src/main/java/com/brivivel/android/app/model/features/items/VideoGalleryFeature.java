/*
 * A video gallery feature holding its videos, read from JSON through a module that defaults the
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
public abstract class VideoGalleryFeature implements Feature {

    /**
     * A missing videos key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_VideoGalleryFeature.JacksonModule()
                .setDefaultVideos(Collections.<Video>emptyList());
    }

    /**
     * A missing key yields an empty list through the module default, yet the annotation still
     * allows null.
     */
    @Nullable
    public abstract List<Video> videos();
}
