/*
 * Describes an event-type stage by adding an EventCard and an event string to the ConfigDetails
 * fields. It takes its icon URL from the card rather than from an appearance, and its isSingle
 * always returns false. Jackson builds it through the Builder's @JsonCreator factory and
 * @JsonProperty setters, then build.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@JsonDeserialize(builder = EventConfigDetails.Builder.class)
@AutoValue
public abstract class EventConfigDetails extends ConfigDetails {

    public static Builder builder() {
        return new AutoValue_EventConfigDetails.Builder();
    }

    public abstract EventCard card();

    public abstract String event();

    @Override
    public String getEventIcon() {
        return Utils.nullSafe(() -> card().icon().getURL());
    }

    @Override
    public AppStageType getType() {
        return AppStageType.event;
    }

    @Override
    public boolean isSingle() {
        // AppConfigDetails decides this from its capacity, but an event stage returns false
        // unconditionally.
        return false;
    }

    @AutoValue.Builder
    public static abstract class Builder extends ConfigDetails.Builder<Builder> {

        @JsonCreator
        public static Builder create() {
            return new AutoValue_EventConfigDetails.Builder();
        }

        @JsonProperty("card")
        public abstract Builder card(EventCard val);

        @JsonProperty("event")
        public abstract Builder event(String val);

        public abstract EventConfigDetails build();
    }

}
