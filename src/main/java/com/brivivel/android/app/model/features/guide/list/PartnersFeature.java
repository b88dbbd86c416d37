package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Partner;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class PartnersFeature implements Feature {

    /**
     * A missing partners key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_PartnersFeature.JacksonModule()
                .setDefaultPartners(Collections.<Partner>emptyList());
    }

    @Nullable
    public abstract List<Partner> partners();
}
