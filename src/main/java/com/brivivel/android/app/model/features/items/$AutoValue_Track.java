/*
 * Maps Track values to and from JSON objects with the string properties id, name and color through
 * a Jackson module, a serializer and a deserializer nested here. The module registers the
 * serializer once and builds a new deserializer for each Track lookup, copying its three defaults
 * into it. The deserializer's resolve must run before deserialize to fill in its String
 * deserializers, and both directions rethrow any failure through sneakyThrow.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.TypeFactory;

@SuppressWarnings("all")
public abstract class $AutoValue_Track extends $$AutoValue_Track {

    public $AutoValue_Track(
            String id,
            String name,
            String color)
    {
        super(id, name, color);
    }

    /**
     * Registers the Track serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * These defaults are read when Jackson looks up a Track deserializer, not when the module
         * is constructed, so they must be set before that lookup to take effect.
         */
        public String defaultId;
        public String defaultName;
        public String defaultColor;

        public JacksonModule()
        {
            super("Track", Version.unknownVersion());
            addSerializer(Track.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // Matches Track and its subclasses, including AutoValue_Track; after
                            // setDefaultColor("grey"), an input of {"id":"t1","name":"Main"}
                            // yields a Track whose color is "grey".
                            if (Track.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultName(defaultName)
                                        .setDefaultColor(defaultColor);
                            }
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonModule setDefaultColor(String defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }
    }

    /**
     * Always writes all three properties, in the order id, name, color.
     */
    static final class JacksonSerializer extends JsonSerializer<Track> {
        @Override
        public void serialize(
                Track value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // With no type serializer the typed path writes a bare object, so both entry points
            // share one body.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Track value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Track.class);
                } else {
                    jgen.writeStartObject();
                }
                // Remembers which of the three properties is being written, so a failure is
                // reported at "id", "name" or "color" in the path.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.name());
                    fieldName = "color";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.color());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Any Throwable, checked or not, is rethrown as the same object through
                // sneakyThrow, since this override declares no exceptions.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<Track>
            implements ResolvableDeserializer {
        /**
         * The three deserializer fields are null until resolve runs; deserialize dereferences them
         * directly.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer colorDeserializer;
        public String defaultColor;

        public JacksonDeserializer() {
            super(Track.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            // Each property uses the context's root String deserializer, so mapper-wide String
            // settings apply to id, name and color alike.
            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            nameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            colorDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonDeserializer setDefaultColor(String defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        @Override
        public Track deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Skips START_OBJECT when present, so the loop begins on the first field name, or
                // on END_OBJECT when the object is empty.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Missing properties keep these defaults; {"name":"Main"} with no defaults set
                // gives a null id, name "Main" and a null color.
                String id = this.defaultId;
                String name = this.defaultName;
                String color = this.defaultColor;
                // The loop body begins on a FIELD_NAME and leaves the parser on the next
                // FIELD_NAME or on the closing END_OBJECT; repeated properties are overwritten, so
                // the last one counts.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // A JSON null takes the String deserializer's null value instead of
                            // the default, so {"color":null} does not fall back to defaultColor.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(context);
                            } else {
                                id = (String) idDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("name")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                name = (String) nameDeserializer.getNullValue(context);
                            } else {
                                name = (String) nameDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("color")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                color = (String) colorDeserializer.getNullValue(context);
                            } else {
                                color = (String) colorDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // skipChildren steps over the whole nested object or array of an
                            // unknown property and does nothing for a scalar, so the nextToken
                            // below always lands on the next field.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps the failure with Track and the property name in the path.
                        throw JsonMappingException.wrapWithPath(e, Track.class, propertyName);
                    }
                    parser.nextToken();
                }
                return new AutoValue_Track(
                        id,
                        name,
                        color);
            } catch (Throwable t) {
                // Never reached, since sneakyThrow always throws; the return only satisfies the
                // compiler.
                sneakyThrow(t);
                return null;
            }
        }
    }

    /**
     * Throws t as is: the cast to the erased type parameter does nothing at run time, and
     * inferring T as unchecked lets callers skip a throws clause.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
