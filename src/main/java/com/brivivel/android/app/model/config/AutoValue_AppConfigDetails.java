/*
 * Immutable value holding an app configuration's id, appearance, feature list, API key and
 * capacity. Instances come only from Builder, whose build() rejects a missing id, so every
 * instance has a non-null id while the other four fields may be null. equals, hashCode and
 * toString cover all five fields. Comparison and hashing tolerate null for every field except id.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_AppConfigDetails extends AppConfigDetails {

    /**
     * Never null: build() checks it, and equals and hashCode call methods on it without a null
     * test.
     */
    private final String id;
    private final Appearance appearance;
    private final List<Feature> features;
    private final String apiKey;
    private final AppConfigDetails.Capacity capacity;

    /**
     * Private, so the nested Builder is the only way to create an instance.
     */
    private AutoValue_AppConfigDetails(
            String id,
            Appearance appearance,
            List<Feature> features,
            String apiKey,
            AppConfigDetails.Capacity capacity) {
        this.id = id;
        this.appearance = appearance;
        this.features = features;
        this.apiKey = apiKey;
        this.capacity = capacity;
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
    public String apiKey() {
        return apiKey;
    }

    @Override
    public AppConfigDetails.Capacity capacity() {
        return capacity;
    }

    @Override
    public String toString() {
        return "AppConfigDetails{"
                + "id=" + id + ", "
                + "appearance=" + appearance + ", "
                + "features=" + features + ", "
                + "apiKey=" + apiKey + ", "
                + "capacity=" + capacity
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AppConfigDetails through its accessors, so another implementation
        // with the same values counts as equal.
        if (o instanceof AppConfigDetails) {
            AppConfigDetails that = (AppConfigDetails) o;
            // id needs no null check because build() guarantees it. Every other field counts as
            // equal when both sides are null.
            return (this.id.equals(that.id()))
                    && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()))
                    && ((this.features == null) ? (that.features() == null) : this.features.equals(that.features()))
                    && ((this.apiKey == null) ? (that.apiKey() == null) : this.apiKey.equals(that.apiKey()))
                    && ((this.capacity == null) ? (that.capacity() == null) : this.capacity.equals(that.capacity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in declaration order, wrapping on
        // int overflow; a null field adds 0. Example: h starts at 1, becomes 1000003, then becomes
        // 1000003 ^ id.hashCode() before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (appearance == null) ? 0 : appearance.hashCode();
        h *= 1000003;
        h ^= (features == null) ? 0 : features.hashCode();
        h *= 1000003;
        h ^= (apiKey == null) ? 0 : apiKey.hashCode();
        h *= 1000003;
        h ^= (capacity == null) ? 0 : capacity.hashCode();
        return h;
    }

    /**
     * Mutable builder. Setters return this for chaining and may be called again, with the last
     * value winning.
     */
    static final class Builder extends AppConfigDetails.Builder {
        private String id;
        private Appearance appearance;
        private List<Feature> features;
        private String apiKey;
        private AppConfigDetails.Capacity capacity;

        Builder() {
        }

        @Override
        public AppConfigDetails.Builder id(String id) {
            // Rejects null right away, so build() can only find id missing when id(...) was never
            // called.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public AppConfigDetails.Builder appearance(Appearance appearance) {
            this.appearance = appearance;
            return this;
        }

        @Override
        public AppConfigDetails.Builder features(List<Feature> features) {
            // The list reference is stored as given; no copy is made here.
            this.features = features;
            return this;
        }

        @Override
        public AppConfigDetails.Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        @Override
        public AppConfigDetails.Builder capacity(AppConfigDetails.Capacity capacity) {
            this.capacity = capacity;
            return this;
        }

        @Override
        public AppConfigDetails build() {
            // Collects the names of unset required properties. id is the only one, so a failure
            // reads "Missing required properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AppConfigDetails(
                    this.id,
                    this.appearance,
                    this.features,
                    this.apiKey,
                    this.capacity);
        }
    }
}
