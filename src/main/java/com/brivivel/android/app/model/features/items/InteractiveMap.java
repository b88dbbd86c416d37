package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One map of an interactive map feature.
 */
@AutoValue
public abstract class InteractiveMap implements Parcelable, HasPriority, PagenableItem {

    /**
     * A map with no booths key gets an empty list instead of null.
     */
    public static Module jacksonModule() {
        return new $AutoValue_InteractiveMap.JacksonModule()
                .setDefaultBooths(Collections.<Booth>emptyList());
    }

    public abstract String id();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract Image image();

    @Nullable
    public abstract List<Booth> booths();

    /**
     * Maps carry no priority in the config, so sorting by priority keeps their order.
     */
    @Override
    public Map<String, Double> priority() {
        return null;
    }

    @Override
    public String getPageTitle(Context context) {
        return name();
    }

    /**
     * The page of a map is its image, shown by the feature's query fragment.
     */
    @Override
    public Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("BaseQueryFragment.PARAM_ID", id());
        // The type is fixed because the map has no type property of its own.
        args.putString("BaseQueryFragment.PARAM_TYPE", "interactive-map");
        // A map without an image passes a null argument instead of failing.
        args.putString("BaseQueryFragment.PARAM_ARG", image() == null ? null : image().getURL());
        return args;
    }
}
