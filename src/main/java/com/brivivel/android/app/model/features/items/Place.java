/*
 * A map place with a name, an address, coordinates and a group id. It serves as a followable and
 * searchable item, and its pin drawable comes from Group.pinIcon, so every place in the same group
 * shares a colour.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Followable;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.List;

/**
 * A place on a map feature; placeGroup is the id of its group.
 */
@AutoValue
public abstract class Place implements Parcelable, Followable, SearchableItem {

    public static Module jacksonModule() {
        return new $AutoValue_Place.JacksonModule();
    }

    public abstract String id();

    /**
     * Satisfies Followable with the same id the JSON supplied.
     */
    @Override
    public String getId() {
        return id();
    }

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String address();

    /**
     * The coordinates are primitives, so they are never null.
     */
    public abstract double lat();

    public abstract double lng();

    @Nullable
    public abstract String placeGroup();

    /**
     * The pin of the place's group.
     */
    public int getGroupIcon() {
        // A null, empty or "id_all" group gives the plain pin, and any other id hashes to one of
        // Group.PIN_ICONS.
        return Group.pinIcon(placeGroup());
    }

    @Override
    public List<String> searchBy() {
        // The search matches the name and the address, either of which may be null.
        return Arrays.asList(name(), address());
    }
}
