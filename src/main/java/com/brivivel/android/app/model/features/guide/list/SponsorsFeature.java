/*
 * Base for features whose content is a list of sponsors. Subclasses supply sponsors(), and the
 * list, search and bookmark views all return that single list. SimpleSponsorsFeature reads it from
 * a sponsors key. CompaniesFeature and PartnersFeature override sponsors() to forward their own
 * list.
 */
package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

public abstract class SponsorsFeature implements Feature, HasItems<Sponsor>, SearchableFeature<Sponsor>,
        BookmarkableFeature<Sponsor> {

    /**
     * Left abstract here, so AutoValue turns it into a property in SimpleSponsorsFeature, while
     * other subclasses override it with a forwarding method.
     */
    @Nullable
    public abstract List<Sponsor> sponsors();

    /**
     * All three views go through sponsors(), so an override there changes them together.
     */
    @Override
    public List<Sponsor> getItems() {
        return sponsors();
    }

    @Override
    public List<Sponsor> getSearchableItems() {
        return sponsors();
    }

    @Override
    public List<Sponsor> getBookmarkableItems() {
        return sponsors();
    }

    /**
     * The sponsors feature as the config sends it.
     */
    @AutoValue
    public static abstract class SimpleSponsorsFeature extends SponsorsFeature {

        /**
         * A missing sponsors key becomes an empty list.
         */
        public static Module jacksonModule() {
            // The setter takes its name from the inherited sponsors property. The default is the
            // shared immutable empty list.
            return new $AutoValue_SponsorsFeature_SimpleSponsorsFeature.JacksonModule()
                    .setDefaultSponsors(Collections.<Sponsor>emptyList());
        }
    }
}
