package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Company;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class CompaniesFeature implements Feature {

    /**
     * A missing companies key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_CompaniesFeature.JacksonModule()
                .setDefaultCompanies(Collections.<Company>emptyList());
    }

    @Nullable
    public abstract List<Company> companies();
}
