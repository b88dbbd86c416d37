/*
 * Holds the display data of an event card and derives ticketing, visibility and search checks from
 * it; jacksonModule supplies defaults for reading it from JSON.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

@AutoValue
public abstract class EventCard implements SearchableItem, Parcelable {

    public abstract String name();

    public abstract String venue();

    public abstract String address();

    public abstract Image banner();

    public abstract Image cover();

    public abstract Image icon();

    public abstract String about();

    public abstract double lat();

    public abstract double lng();

    /**
     * Bound to the JSON key isFeatured exactly as written.
     */
    @JsonProperty("isFeatured")
    public abstract boolean isFeatured();

    public abstract LocalDate startDate();

    public abstract LocalDate endDate();

    public abstract Appearance.HeaderType header();

    public abstract List<Feature> featuredFeatures();

    public abstract String visibility();

    public abstract String buttonTitle();

    public abstract String buttonLink();

    public abstract boolean codeRequired();

    /**
     * True only when both link and title are non-null and non-empty.
     */
    public boolean hasCustomTicketing() {
        return !TextUtils.isEmpty(buttonLink()) && !TextUtils.isEmpty(buttonTitle());
    }

    /**
     * Exact, case-sensitive match; a null visibility makes both this and isProtected false.
     */
    public boolean isHidden() {
        return "hidden".equals(visibility());
    }

    public boolean isProtected() {
        return "protected".equals(visibility());
    }

    @Override
    public List<String> searchBy() {
        // Search terms in the order name, venue, address, about; the list is fixed-size and may
        // hold nulls.
        return Arrays.asList(name(), venue(), address(), about());
    }

    @Override
    public String toString() {
        return name();
    }

    /**
     * Sets the module's defaults to an empty featured-feature list and the text header type.
     */
    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_EventCard.JacksonModule()
                .setDefaultFeaturedFeatures(Collections.<Feature>emptyList())
                .setDefaultHeader(Appearance.HeaderType.text);
    }
}
