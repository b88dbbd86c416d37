package com.brivivel.android.app.model.profile.tags;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.util.Date;

/**
 * A badge tag as the server lists it; the tag's name comes from its "attrs" object.
 */
@AutoValue
public abstract class BadgeTagListItem implements Tag {

    /**
     * Register this module with the mapper; it supplies both the serializer and the deserializer
     * with its defaults.
     */
    public static Module jacksonModule() {
        return new AutoValue_BadgeTagListItem.JacksonModule();
    }

    public abstract String id();

    public abstract String rev();

    public abstract Date createdAt();

    @Nullable
    public abstract Hidden hidden();

    /**
     * Serialized under "attrs". On input, the "attrs" value may be an object or a plain string.
     */
    @AutoValue.CopyAnnotations
    @JsonProperty("attrs")
    @JsonDeserialize(using = NameDeserializer.class)
    public abstract String name();

    /**
     * Reads the name out of the "attrs" object; a plain string, as written back, is taken as the
     * name itself.
     */
    public static class NameDeserializer extends JsonDeserializer<String> {

        @Override
        public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // A plain string is what the serializer writes back, so it is taken as the name
            // directly.
            if (p.getCurrentToken() == JsonToken.VALUE_STRING) {
                return p.getText();
            }
            // Consumes the whole value as a tree. An object without "name" gives an empty string,
            // not null.
            JsonNode attrs = p.readValueAsTree();
            return attrs.path("name").asText();
        }
    }
}
