/*
 * Describes a feature whose JSON carries sponsor entries under a companies key. It extends
 * SponsorsFeature and forwards sponsors() to companies(), so listing, search and bookmarks all see
 * the companies list.
 */
package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class CompaniesFeature extends SponsorsFeature {

    /**
     * A missing companies key becomes an empty list.
     */
    public static Module jacksonModule() {
        // The default is the shared immutable empty list, so callers must not add to the returned
        // list.
        return new $AutoValue_CompaniesFeature.JacksonModule()
                .setDefaultCompanies(Collections.<Sponsor>emptyList());
    }

    /**
     * Nullable, so sponsors() and every view built on it may return null.
     */
    @Nullable
    public abstract List<Sponsor> companies();

    /**
     * The companies, shown as sponsors are.
     */
    @Override
    public List<Sponsor> sponsors() {
        return companies();
    }
}
