/*
 * Holds the fields shared by favorites and notes; each subclass supplies its BookmarkType. The
 * constructor stamps the current time, copies the target's id into targetId and wraps the hidden
 * flag. The target goes through the nested serializer pair, which stores the model class name
 * beside the value so the concrete type can be rebuilt on reading.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.AutoValue_Hidden;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

/**
 * A record the user keeps about an item of an event (its target): a favorite or a note. Removing
 * one saves it again as hidden, with a newer timestamp.
 */
public abstract class BookmarkBriefcase extends Briefcase {

    public enum BookmarkType {
        favorite, note
    }

    public String id;
    public long timestamp;
    public String eventId;
    public String targetId;
    @JsonSerialize(using = TargetSerializer.class)
    @JsonDeserialize(using = TargetDeserializer.class)
    public Bookmarkable target;
    public Hidden hidden;

    /**
     * Leaves every field at its default: timestamp 0 and hidden null, which isBriefcaseHidden
     * treats as visible.
     */
    protected BookmarkBriefcase() {
    }

    protected BookmarkBriefcase(String id, String eventId, Bookmarkable target, boolean hidden) {
        this.id = id;
        // Wall-clock milliseconds, so two records built in the same millisecond get the same
        // timestamp.
        this.timestamp = System.currentTimeMillis();
        this.eventId = eventId;
        // A null target gives a null targetId rather than failing.
        this.targetId = target == null ? null : target.getId();
        this.target = target;
        this.hidden = new AutoValue_Hidden(hidden);
    }

    public abstract BookmarkType getBookmarkType();

    @Override
    public String id() {
        return id;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }

    public String getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getTargetId() {
        return targetId;
    }

    public Bookmarkable getTarget() {
        return target;
    }

    public Hidden hidden() {
        return hidden;
    }

    public boolean isBriefcaseHidden() {
        // A null hidden counts as visible; only a Hidden whose status is true hides the record.
        return hidden != null && hidden.status();
    }

    /**
     * Writes the target as {"class": its model class, "value": its fields}; the model class is the
     * first superclass that is not generated, the one the model's Jackson module reads.
     */
    public static class TargetSerializer extends StdSerializer<Bookmarkable> {

        public TargetSerializer() {
            super(Bookmarkable.class);
        }

        @Override
        public void serialize(Bookmarkable value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // Climbs past generated classes: a value of AutoValue_X that extends X records the
            // name of X.
            Class<?> modelClass = value.getClass();
            while (modelClass.getSimpleName().contains("AutoValue_")) {
                modelClass = modelClass.getSuperclass();
            }
            gen.writeStartObject();
            gen.writeStringField("class", modelClass.getName());
            gen.writeFieldName("value");
            // The value itself is written with the serializer of its runtime class, nested under
            // "value".
            provider.findValueSerializer(value.getClass()).serialize(value, gen, provider);
            gen.writeEndObject();
        }
    }

    public static class TargetDeserializer extends StdDeserializer<Bookmarkable> {

        public TargetDeserializer() {
            super(Bookmarkable.class);
        }

        @Override
        public Bookmarkable deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Reads the whole object as a tree, so "class" and "value" can appear in any order.
            JsonNode node = p.readValueAsTree();
            try {
                // Loads the class with this class's loader and without running its static
                // initializers.
                Class<?> modelClass = Class.forName(node.path("class").asText(), false,
                        BookmarkBriefcase.class.getClassLoader());
                // A class that is not Bookmarkable gives a null target instead of an object of an
                // unrelated type.
                if (!Bookmarkable.class.isAssignableFrom(modelClass)) {
                    return null;
                }
                // Converts the value with the parser's codec into the recorded class, which the
                // model's Jackson setup must be able to build.
                return (Bookmarkable) p.getCodec().treeToValue(node.get("value"), modelClass);
            } catch (ClassNotFoundException e) {
                // An unknown class name gives a null target instead of failing the whole record.
                return null;
            }
        }
    }
}
