/*
 * Declares, through AutoValue, the value type for a feature whose items are InteractiveMap objects
 * returned by maps(), and provides a Jackson module to read and write it.
 */
package com.brivivel.android.app.model.features.guide.page;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class InteractiveMapFeature implements Feature {

    /**
     * A missing maps key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_InteractiveMapFeature.JacksonModule()
                .setDefaultMaps(Collections.<InteractiveMap>emptyList());
    }

    /**
     * Marked Nullable, so callers must still check for null even though jacksonModule defaults a
     * missing key to an empty list.
     */
    @Nullable
    public abstract List<InteractiveMap> maps();
}
