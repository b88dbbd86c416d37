/*
 * Describes a feature whose content is a list of about sections. The list is read from JSON
 * through the Jackson module below. It is handed out unchanged as both the feature's items and its
 * searchable items.
 */
package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class AboutFeature implements Feature, HasItems<AboutSection>, SearchableFeature<AboutSection> {

    /**
     * A missing sections key becomes an empty list.
     */
    public static Module jacksonModule() {
        // The module only supplies this default once it is registered on the ObjectMapper that
        // parses the feature. The default is the shared immutable empty list, so nothing may be
        // added to it.
        return new $AutoValue_AboutFeature.JacksonModule()
                .setDefaultSections(Collections.<AboutSection>emptyList());
    }

    /**
     * Marked nullable, so code reading getItems or getSearchableItems must be ready for null as
     * well as for an empty list.
     */
    @Nullable
    public abstract List<AboutSection> sections();

    /**
     * Both views return the very object that sections() returns, so they can never disagree.
     */
    @Override
    public List<AboutSection> getItems() {
        return sections();
    }

    @Override
    public List<AboutSection> getSearchableItems() {
        return sections();
    }
}
