/*
 * Value type for a feature whose items are a list of Feed objects. It exposes them through
 * Pagenable's getItems and names, by class, the fragment that pages through them. jacksonModule
 * gives Jackson a module that fills a missing feeds key with an empty list.
 */
package com.brivivel.android.app.model.features.guide.page;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Feed;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class NewsFeature implements Feature, Pagenable<Feed> {

    /**
     * A missing feeds key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_NewsFeature.JacksonModule()
                .setDefaultFeeds(Collections.<Feed>emptyList());
    }

    @Nullable
    public abstract List<Feed> feeds();

    @Override
    public List<Feed> getItems() {
        // Returns the same list as feeds(), so the result can be null.
        return feeds();
    }

    @Override
    public Class<?> getPageQueryFragment() {
        // By name: the model builds without the screens.
        try {
            return Class.forName("com.brivivel.android.app.fragments.guide.NewsQueryFragment");
        } catch (ClassNotFoundException e) {
            // A missing fragment class surfaces as an unchecked IllegalStateException, never as a
            // null return.
            throw new IllegalStateException(e);
        }
    }
}
