/*
 * An exhibitor entry that fills the guide list, search and priority roles from its own fields. The
 * company is the title, the booth is the subtitle, and both are the search terms. The contact,
 * social and file fields are kept for the detail view, and JSON reaches the AutoValue
 * implementation through jacksonModule.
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

@AutoValue
public abstract class Exhibitor implements Parcelable, GuideItem, SearchableItem, HasPriority {

    public static Module jacksonModule() {
        return new $AutoValue_Exhibitor.JacksonModule();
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

    /**
     * The list title is the company name, which may be null.
     */
    @Override
    public String getTitle() {
        return company();
    }

    @Override
    public String getSubtitle() {
        // The booth text serves as the subtitle.
        return booth();
    }

    @Override
    public String getSubsubtitle() {
        // Exhibitors have no third line and no icon, so both of these return null.
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public List<String> searchBy() {
        // This always returns a two-element list of company then booth, and either entry may be
        // null.
        return Arrays.asList(company(), booth());
    }

    /**
     * Items keep the order of the config; they have no priority of their own.
     */
    @Override
    public Map<String, Double> priority() {
        return null;
    }

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String booth();

    @Nullable
    public abstract String profile();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String website();

    @Nullable
    public abstract String facebook();

    @Nullable
    public abstract String twitter();

    @Nullable
    public abstract String linkedin();

    /**
     * The documents attached to this exhibitor, each with its own id, name and URL.
     */
    @Nullable
    public abstract List<FileItem> files();
}
