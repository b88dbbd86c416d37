/*
 * Value type for a feature whose items are Query objects. It exposes them through Pagenable's
 * getItems and names, by class, the fragment that pages through them. jacksonModule gives Jackson
 * the module from $AutoValue_TwitterFeature with an empty-list default for queries.
 */
package com.brivivel.android.app.model.features.guide.page;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Query;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class TwitterFeature implements Feature, Pagenable<Query> {

    /**
     * A missing queries key becomes an empty list.
     */
    public static Module jacksonModule() {
        // Only the queries default is set here, so absent string keys and an absent priority read
        // as null. Every feature without queries shares the same immutable empty list.
        return new $AutoValue_TwitterFeature.JacksonModule()
                .setDefaultQueries(Collections.<Query>emptyList());
    }

    @Nullable
    public abstract List<Query> queries();

    @Override
    public List<Query> getItems() {
        // Returns the same list as queries(), so the result can be null.
        return queries();
    }

    @Override
    public Class<?> getPageQueryFragment() {
        // By name: the model builds without the screens.
        try {
            return Class.forName("com.brivivel.android.app.fragments.guide.TwitterQueryFragment");
        } catch (ClassNotFoundException e) {
            // A missing fragment class surfaces as an unchecked IllegalStateException, never as a
            // null return.
            throw new IllegalStateException(e);
        }
    }
}
