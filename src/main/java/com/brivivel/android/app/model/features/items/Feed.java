/*
 * A news feed page with a title and a feed URL. As a PagenableItem its title becomes the tab
 * label, and getArgs packs the URL, id and type into the Bundle its query fragment reads. It
 * reports no priority, so it keeps its config position.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Map;

/**
 * A news feed.
 */
@AutoValue
public abstract class Feed implements Parcelable, PagenableItem, HasPriority {

    public static Module jacksonModule() {
        return new $AutoValue_Feed.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String url();

    @Override
    public String getPageTitle(Context context) {
        // The tab label is the feed title, and the Context goes unused.
        return title();
    }

    /**
     * The query fragment's arguments: the page's feed URL and the item's id and type.
     */
    @Override
    public Bundle getArgs() {
        Bundle args = new Bundle();
        // The ARG slot carries the feed URL, while other page types put their own argument, such
        // as a search query, in the same key.
        args.putString("BaseQueryFragment.PARAM_ARG", url());
        args.putString("BaseQueryFragment.PARAM_ID", id());
        // The type comes from the item's own field, so it may be null.
        args.putString("BaseQueryFragment.PARAM_TYPE", type());
        return args;
    }

    /**
     * Pages keep the order of the config.
     */
    @Override
    public Map<String, Double> priority() {
        return null;
    }
}
