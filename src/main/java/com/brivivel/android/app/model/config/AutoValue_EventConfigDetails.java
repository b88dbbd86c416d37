/*
 * Immutable EventConfigDetails value holding an id, an appearance, a feature list, a card and an
 * event string; the constructor is private, so instances come only from the nested Builder.
 * Builder.build rejects a missing id, so every instance has a non-null id while the other four
 * properties may be null. equals and hashCode rely on that split, calling id directly and guarding
 * the rest.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_EventConfigDetails extends EventConfigDetails {

    private final String id;
    private final Appearance appearance;
    /**
     * The list is kept exactly as passed in, with no copy made here, so later changes the caller
     * makes to it show through features() and change equals and hashCode.
     */
    private final List<Feature> features;
    private final EventCard card;
    private final String event;

    private AutoValue_EventConfigDetails(
            String id,
            Appearance appearance,
            List<Feature> features,
            EventCard card,
            String event) {
        this.id = id;
        this.appearance = appearance;
        this.features = features;
        this.card = card;
        this.event = event;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public Appearance appearance() {
        return appearance;
    }

    @Override
    public List<Feature> features() {
        return features;
    }

    @Override
    public EventCard card() {
        return card;
    }

    @Override
    public String event() {
        return event;
    }

    @Override
    public String toString() {
        return "EventConfigDetails{"
                + "id=" + id + ", "
                + "appearance=" + appearance + ", "
                + "features=" + features + ", "
                + "card=" + card + ", "
                + "event=" + event
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors, so an instance of any EventConfigDetails implementation
        // with equal properties compares equal; id needs no null check here because build never
        // lets it be null.
        if (o instanceof EventConfigDetails) {
            EventConfigDetails that = (EventConfigDetails) o;
            return (this.id.equals(that.id()))
                    && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()))
                    && ((this.features == null) ? (that.features() == null) : this.features.equals(that.features()))
                    && ((this.card == null) ? (that.card() == null) : this.card.equals(that.card()))
                    && ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before folding in each field, so field order matters, and a null
        // field contributes 0. For example, with only id set, h becomes 1000003 ^ id.hashCode()
        // and is then multiplied and XORed with 0 four more times.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (appearance == null) ? 0 : appearance.hashCode();
        h *= 1000003;
        h ^= (features == null) ? 0 : features.hashCode();
        h *= 1000003;
        h ^= (card == null) ? 0 : card.hashCode();
        h *= 1000003;
        h ^= (event == null) ? 0 : event.hashCode();
        return h;
    }

    static final class Builder extends EventConfigDetails.Builder {
        private String id;
        private Appearance appearance;
        private List<Feature> features;
        private EventCard card;
        private String event;

        Builder() {
        }

        @Override
        public EventConfigDetails.Builder id(String id) {
            // Rejects null at once, so the error is raised at the call that passed it; build
            // separately catches an id that was never set.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public EventConfigDetails.Builder appearance(Appearance appearance) {
            this.appearance = appearance;
            return this;
        }

        @Override
        public EventConfigDetails.Builder features(List<Feature> features) {
            this.features = features;
            return this;
        }

        @Override
        public EventConfigDetails.Builder card(EventCard card) {
            this.card = card;
            return this;
        }

        @Override
        public EventConfigDetails.Builder event(String event) {
            this.event = event;
            return this;
        }

        @Override
        public EventConfigDetails build() {
            // Collects the names of unset required properties; with id unset, the exception
            // message reads "Missing required properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_EventConfigDetails(
                    this.id,
                    this.appearance,
                    this.features,
                    this.card,
                    this.event);
        }
    }
}
