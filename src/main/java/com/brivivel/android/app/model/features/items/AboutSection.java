/*
 * Declares an about-feature section with id, type, featureId, title and content, and adapts it to
 * GuideItem, SearchableItem and HasPriority. The get methods forward to the accessors. Subtitle,
 * subsubtitle and icon URL are always null.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A section of an about feature.
 */
@AutoValue
public abstract class AboutSection implements Parcelable, GuideItem, SearchableItem, HasPriority {

    /**
     * Returns a new JacksonModule from $AutoValue_AboutSection on every call, to be registered on
     * the mapper that reads sections.
     */
    public static Module jacksonModule() {
        return new $AutoValue_AboutSection.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public String getFeatureId() {
        return featureId();
    }

    @Override
    public String getTitle() {
        return title();
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public List<String> searchBy() {
        // Search matches on the title alone. A null title gives a one-element list holding null.
        return Arrays.asList(title());
    }

    /**
     * Items keep the order of the config; they have no priority of their own.
     */
    @Override
    public Map<String, Double> priority() {
        return null;
    }

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String content();
}
