/*
 * Base for features whose content is a list of speakers. Subclasses supply speakers(), and the
 * list, search and bookmark views all return that one list. SimpleSpeakersFeature reads the list
 * straight from a speakers key. StaffFeature and TeamFeature instead override speakers() to
 * forward their members list.
 */
package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

public abstract class SpeakersFeature implements Feature, HasItems<Speaker>, SearchableFeature<Speaker>,
        BookmarkableFeature<Speaker> {

    /**
     * Subclasses either leave this abstract, so AutoValue backs it with a speakers property, or
     * override it to forward another list.
     */
    @Nullable
    public abstract List<Speaker> speakers();

    /**
     * Each view returns speakers() unchanged, so a subclass only needs to override that one method
     * to change all three.
     */
    @Override
    public List<Speaker> getItems() {
        return speakers();
    }

    @Override
    public List<Speaker> getSearchableItems() {
        return speakers();
    }

    @Override
    public List<Speaker> getBookmarkableItems() {
        return speakers();
    }

    /**
     * The speakers feature as the config sends it.
     */
    @AutoValue
    public static abstract class SimpleSpeakersFeature extends SpeakersFeature {

        /**
         * A missing speakers key becomes an empty list.
         */
        public static Module jacksonModule() {
            // The setter is named after the speakers property that this class inherits
            // unimplemented from the base, which is why its JSON key is speakers.
            return new $AutoValue_SpeakersFeature_SimpleSpeakersFeature.JacksonModule()
                    .setDefaultSpeakers(Collections.<Speaker>emptyList());
        }
    }
}
