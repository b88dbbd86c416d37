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
 * A Twitter search of a Twitter feature.
 */
@AutoValue
public abstract class Query implements Parcelable, PagenableItem, HasPriority {

    public static Module jacksonModule() {
        return new $AutoValue_Query.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String query();

    @Override
    public String getPageTitle(Context context) {
        return name();
    }

    /**
     * The query fragment's arguments: the page's search query and the item's id and type.
     */
    @Override
    public Bundle getArgs() {
        Bundle args = new Bundle();
        // The search text is the page argument. It is null when the query has none.
        args.putString("BaseQueryFragment.PARAM_ARG", query());
        args.putString("BaseQueryFragment.PARAM_ID", id());
        // The type is always "query" because the item has no type property.
        args.putString("BaseQueryFragment.PARAM_TYPE", "query");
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
