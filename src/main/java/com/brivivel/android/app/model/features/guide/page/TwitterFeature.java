package com.brivivel.android.app.model.features.guide.page;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Query;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class TwitterFeature implements Feature {

    /**
     * A missing queries key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_TwitterFeature.JacksonModule()
                .setDefaultQueries(Collections.<Query>emptyList());
    }

    @Nullable
    public abstract List<Query> queries();
}
