/*
 * Describes an application-type stage by adding an apiKey and a Capacity to the ConfigDetails
 * fields. It is read from JSON through its Builder: Jackson gets an empty builder from the
 * @JsonCreator factory, fills it through the @JsonProperty setters, then calls build.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@JsonDeserialize(builder = AppConfigDetails.Builder.class)
@AutoValue
public abstract class AppConfigDetails extends ConfigDetails {

    /**
     * The lowercase constants let the JSON values "single" and "multi" map onto them by name.
     */
    public enum Capacity { single, multi }

    public static Builder builder() {
        return new AutoValue_AppConfigDetails.Builder();
    }

    public abstract String apiKey();

    public abstract Capacity capacity();

    @Override
    public String getEventIcon() {
        return Utils.nullSafe(() -> appearance().icon().getURL());
    }

    @Override
    public AppStageType getType() {
        return AppStageType.application;
    }

    @Override
    public boolean isSingle() {
        // Compares by reference, so a null capacity yields false rather than throwing. Only
        // Capacity.single makes this true.
        return capacity() == Capacity.single;
    }

    @AutoValue.Builder
    public static abstract class Builder extends ConfigDetails.Builder<Builder> {

        @JsonCreator
        public static Builder create() {
            return new AutoValue_AppConfigDetails.Builder();
        }

        @JsonProperty("apiKey")
        public abstract Builder apiKey(String val);

        @JsonProperty("capacity")
        public abstract Builder capacity(Capacity val);

        public abstract AppConfigDetails build();
    }

}
