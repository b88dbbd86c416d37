package com.brivivel.android.app.model.features.guide;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

import rx.functions.Func2;

/**
 * A map of places, which the list screen may group.
 */
@AutoValue
public abstract class MapFeature implements Feature, BookmarkableFeature<Place> {

    /**
     * Missing places and groups become empty lists.
     */
    public static Module jacksonModule() {
        return new $AutoValue_MapFeature.JacksonModule()
                .setDefaultPlaces(Collections.<Place>emptyList())
                .setDefaultGroups(Collections.<Group>emptyList());
    }

    @Nullable
    public abstract List<Place> places();

    @Nullable
    public abstract List<Group> groups();

    /**
     * Orders place group keys alphabetically; places without a group come last.
     */
    /**
     * The places, which can be bookmarked.
     */
    @Override
    public List<Place> getBookmarkableItems() {
        // The list is returned as held, so it can be null when the feature was built without the
        // Jackson defaults.
        return places();
    }

    /**
     * For example, ("Food", null) gives -1, (null, null) gives 0, and ("bar", "Foo") gives a
     * negative value because case is ignored.
     */
    public static final Func2<String, String, Integer> GROUPS_SORT_FUNC = (lhs, rhs) -> {
        if (lhs == null || rhs == null) {
            return lhs == null ? (rhs == null ? 0 : 1) : -1;
        }
        return lhs.compareToIgnoreCase(rhs);
    };
}
