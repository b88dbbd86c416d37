/*
 * Declares the accessors both config kinds share and two lookups over the feature list. On
 * reading, Jackson picks the subclass from the existing type property; on writing, getType
 * supplies it. The abstract Builder maps the id, appearance and features JSON fields onto each
 * subclass's builder.
 */
package com.brivivel.android.app.model.config;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of an app stage config: an application (AppConfigDetails) or an event
 * (EventConfigDetails), told apart by the "type" field that getType writes.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = AppConfigDetails.class, name = "application"),
        @JsonSubTypes.Type(value = EventConfigDetails.class, name = "event")
})
public abstract class ConfigDetails {

    public abstract String id();

    @Nullable
    public abstract Appearance appearance();

    @Nullable
    public abstract List<Feature> features();

    public abstract String getEventIcon();

    // Linear scan returning the first feature whose id equals featureId; a null feature list or no
    // match gives null.
    @Nullable
    public Feature getFeatureById(String featureId) {
        if (features() == null) return null;
        for (Feature feature : features()) {
            if (feature.id().equals(featureId)) {
                return feature;
            }
        }
        return null;
    }

    // Always returns a new list, never null: asking for one feature class keeps only its
    // instances, already cast, in list order.
    public <T> List<T> getFeaturesByClass(Class<T> featureClass) {
        List<T> result = new ArrayList<>();
        if (features() == null) return result;
        for (Feature feature : features()) {
            if (featureClass.isInstance(feature)) {
                result.add(featureClass.cast(feature));
            }
        }
        return result;
    }

    @JsonProperty("type")
    public abstract AppStageType getType();

    public abstract boolean isSingle();

    // The self type B lets every setter return the concrete builder, so calls chain without casts.
    public static abstract class Builder<B extends Builder<B>> {

        @JsonProperty("id")
        public abstract B id(String val);

        @JsonProperty("appearance")
        public abstract B appearance(Appearance val);

        @JsonProperty("features")
        public abstract B features(List<Feature> val);
    }
}
