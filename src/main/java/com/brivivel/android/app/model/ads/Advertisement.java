package com.brivivel.android.app.model.ads;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A sponsored item; entities carries the object it advertises.
 */
@AutoValue
public abstract class Advertisement {

    public static Module jacksonModule() {
        return new AutoValue_Advertisement.JacksonModule();
    }

    public abstract String id();

    public abstract String type();

    @Nullable
    public abstract String targetId();

    @Nullable
    public abstract AdEntities entities();

    public static class AdEntities {

        public AdsTarget target;

        public AdsTarget target() {
            return target;
        }
    }
}
