/*
 * Describes a feature whose JSON carries sponsor entries under a partners key. Because sponsors()
 * forwards to partners(), all SponsorsFeature views operate on the partners list.
 */
package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class PartnersFeature extends SponsorsFeature {

    /**
     * A missing partners key becomes an empty list.
     */
    public static Module jacksonModule() {
        // The default is the shared immutable empty list; code must not try to add to it.
        return new $AutoValue_PartnersFeature.JacksonModule()
                .setDefaultPartners(Collections.<Sponsor>emptyList());
    }

    /**
     * Nullable, so sponsors() and the views built on it may return null.
     */
    @Nullable
    public abstract List<Sponsor> partners();

    /**
     * The partners, shown as sponsors are.
     */
    @Override
    public List<Sponsor> sponsors() {
        return partners();
    }
}
