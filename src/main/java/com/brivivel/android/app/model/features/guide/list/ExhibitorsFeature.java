/*
 * Describes a feature whose content is a list of exhibitors read from JSON. The same list is
 * returned as its items, its searchable items and its bookmarkable items. A Jackson module
 * supplies an empty list when the exhibitors key is absent.
 */
package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ExhibitorsFeature implements Feature, HasItems<Exhibitor>, SearchableFeature<Exhibitor>,
        BookmarkableFeature<Exhibitor> {

    /**
     * A missing exhibitors key becomes an empty list.
     */
    public static Module jacksonModule() {
        // The default only applies if this module is registered on the ObjectMapper that reads the
        // feature. The empty list it supplies is immutable.
        return new $AutoValue_ExhibitorsFeature.JacksonModule()
                .setDefaultExhibitors(Collections.<Exhibitor>emptyList());
    }

    /**
     * Nullable: without the module default, or when built directly, this and every view below may
     * be null.
     */
    @Nullable
    public abstract List<Exhibitor> exhibitors();

    /**
     * All three views return the same object, so they cannot drift apart.
     */
    @Override
    public List<Exhibitor> getItems() {
        return exhibitors();
    }

    @Override
    public List<Exhibitor> getSearchableItems() {
        return exhibitors();
    }

    @Override
    public List<Exhibitor> getBookmarkableItems() {
        return exhibitors();
    }
}
