package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class AboutFeature implements Feature {

    /**
     * A missing sections key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_AboutFeature.JacksonModule()
                .setDefaultSections(Collections.<AboutSection>emptyList());
    }

    @Nullable
    public abstract List<AboutSection> sections();
}
