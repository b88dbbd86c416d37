/*
 * Converts Booth values to and from JSON objects with the string properties id, type, featureId,
 * name and number plus an int color, using a Jackson module. JacksonModule registers
 * JacksonSerializer and, on each lookup for Booth or a subtype, creates a JacksonDeserializer
 * carrying the module's current defaults. The deserializer's resolve step must run before
 * deserialize, since it fills the per-property deserializers. Five of these come from the
 * context's String handling, while color uses JsonUtils.ColorIntDeserializer. Reading begins from
 * the defaults, overwrites the properties found and builds an AutoValue_Booth. Errors are tagged
 * with the failing property and rethrown through sneakyThrow.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.utils.JsonUtils;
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

/**
 * Abstract, so instances come only from a concrete subclass; the deserializer builds
 * AutoValue_Booth.
 */
@SuppressWarnings("all")
public abstract class $AutoValue_Booth extends $$AutoValue_Booth {

    public $AutoValue_Booth(
            String id,
            String type,
            String featureId,
            String name,
            String number,
            int color)
    {
        // Forwards the six values unchanged and in declaration order; nothing is validated here.
        super(id, type, featureId, name, number, color);
    }

    /**
     * Registers the Booth serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Defaults used when a property is missing from the input; the strings start as null and
         * defaultColor as 0 until set, and each deserializer lookup copies their values at that
         * time.
         */
        public String defaultId;
        public String defaultType;
        public String defaultFeatureId;
        public String defaultName;
        public String defaultNumber;
        public int defaultColor;

        public JacksonModule()
        {
            // Registers under the name Booth without version information.
            super("Booth", Version.unknownVersion());
            addSerializer(Booth.class, new JacksonSerializer());
            // Overriding the lookup yields a fresh deserializer per lookup, so defaults changed
            // after construction still reach later lookups.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // Also matches subclasses of Booth, such as AutoValue_Booth.
                            if (Booth.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultType(defaultType)
                                        .setDefaultFeatureId(defaultFeatureId)
                                        .setDefaultName(defaultName)
                                        .setDefaultNumber(defaultNumber)
                                        .setDefaultColor(defaultColor);
                            }
                            // Anything other than Booth goes to the base lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Setters return this for chaining, e.g. new
         * JacksonModule().setDefaultName("Booth").setDefaultColor(0xFF000000).
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule setDefaultFeatureId(String defaultFeatureId) {
            this.defaultFeatureId = defaultFeatureId;
            return this;
        }

        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonModule setDefaultNumber(String defaultNumber) {
            this.defaultNumber = defaultNumber;
            return this;
        }

        public JacksonModule setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }
    }

    /**
     * Writes a Booth as a flat JSON object, always in the order id, type, featureId, name, number,
     * color.
     */
    static final class JacksonSerializer extends JsonSerializer<Booth> {
        @Override
        public void serialize(
                Booth value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Shares one body with the polymorphic path by passing a null TypeSerializer.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Booth value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When type information is needed, the TypeSerializer writes the opening along
                // with the type id; the matching suffix call below closes it.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Booth.class);
                } else {
                    jgen.writeStartObject();
                }
                // Tracks the property being written so a failure is wrapped with its name; an
                // error while writing number reports the path number.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "type";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.type());
                    fieldName = "featureId";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.featureId());
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.name());
                    fieldName = "number";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.number());
                    fieldName = "color";
                    jgen.writeFieldName(fieldName);
                    // color is written as a plain JSON integer.
                    jgen.writeNumber(value.color());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                // Closes the object with the counterpart of whichever call opened it.
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows the original throwable, checked or not, without wrapping.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads one Booth from a JSON object, skipping unknown properties and keeping defaults for
     * absent ones; Jackson calls resolve first because it sets the per-property deserializers.
     */
    static final class JacksonDeserializer extends StdDeserializer<Booth>
            implements ResolvableDeserializer {
        /**
         * The deserializer fields are set only in resolve; deserialize depends on them.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer featureIdDeserializer;
        public String defaultFeatureId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer numberDeserializer;
        public String defaultNumber;
        public JsonDeserializer colorDeserializer;
        public int defaultColor;

        public JacksonDeserializer() {
            super(Booth.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            // The string properties take the context's String deserializer, so mapper-level String
            // handling applies to them.
            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            typeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            featureIdDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            nameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            numberDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            // color is not looked up through the context; it always uses a new
            // JsonUtils.ColorIntDeserializer.
            colorDeserializer = new JsonUtils.ColorIntDeserializer();
        }

        /**
         * Setters return this so JacksonModule can copy all six defaults in one chained
         * expression.
         */
        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonDeserializer setDefaultFeatureId(String defaultFeatureId) {
            this.defaultFeatureId = defaultFeatureId;
            return this;
        }

        public JacksonDeserializer setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonDeserializer setDefaultNumber(String defaultNumber) {
            this.defaultNumber = defaultNumber;
            return this;
        }

        public JacksonDeserializer setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        @Override
        public Booth deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Steps past START_OBJECT if present, so the loop begins on a field name or
                // END_OBJECT either way.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Locals start at the defaults; for {"name":"A1"} only name changes, and color
                // keeps defaultColor.
                String id = this.defaultId;
                String type = this.defaultType;
                String featureId = this.defaultFeatureId;
                String name = this.defaultName;
                String number = this.defaultNumber;
                int color = this.defaultColor;
                // One name/value pair per pass, ending on the next field name or END_OBJECT; for a
                // duplicate property the last value wins.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // Advances from the field name to its value, which the matching branch
                        // reads in place.
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // A JSON null is not parsed; the resolved deserializer's null value
                            // replaces the default.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(context);
                            } else {
                                id = (String) idDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("type")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                type = (String) typeDeserializer.getNullValue(context);
                            } else {
                                type = (String) typeDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("featureId")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                featureId = (String) featureIdDeserializer.getNullValue(context);
                            } else {
                                featureId = (String) featureIdDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("name")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                name = (String) nameDeserializer.getNullValue(context);
                            } else {
                                name = (String) nameDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("number")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                number = (String) numberDeserializer.getNullValue(context);
                            } else {
                                number = (String) numberDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("color")) {
                            // Unlike the string branches there is no null check, so every color
                            // value token goes to ColorIntDeserializer, and its result is cast to
                            // Integer and unboxed into the int.
                            color = (Integer) colorDeserializer.deserialize(parser, context);
                        } else {
                            // Unknown properties are skipped; nested objects and arrays are passed
                            // over whole, and scalars need no extra step.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps the failure with Booth and the property name, so the error path
                        // shows which property failed.
                        throw JsonMappingException.wrapWithPath(e, Booth.class, propertyName);
                    }
                    // Moves past the value to the next field name or END_OBJECT.
                    parser.nextToken();
                }
                return new AutoValue_Booth(
                        id,
                        type,
                        featureId,
                        name,
                        number,
                        color);
            } catch (Throwable t) {
                sneakyThrow(t);
                // Unreachable because sneakyThrow always throws, but Java requires a return
                // statement.
                return null;
            }
        }
    }

    /**
     * The cast is unchecked and erased, so the throwable leaves as is without a throws clause on
     * the callers.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
