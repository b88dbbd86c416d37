/*
 * Converts Place values to and from JSON objects with the keys id, type, featureId, name, address,
 * lat, lng and placeGroup, writing the two coordinates as JSON numbers and the rest as strings.
 * JacksonModule registers JacksonSerializer and answers Jackson's deserializer lookup for this
 * type with a new JacksonDeserializer that carries the module's defaults. Jackson calls resolve
 * before deserialize so that the six string field deserializers are ready. lat and lng need none,
 * because they are parsed straight into primitive doubles. Errors in both directions are wrapped
 * with the failing key and rethrown through sneakyThrow.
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
public abstract class $AutoValue_Place extends $$AutoValue_Place {

    /**
     * Eight arguments, two of them primitive doubles, reach the superclass in this order, which
     * deserialize matches when constructing AutoValue_Place.
     */
    public $AutoValue_Place(
            String id,
            String type,
            String featureId,
            String name,
            String address,
            double lat,
            double lng,
            String placeGroup)
    {
        super(id, type, featureId, name, address, lat, lng, placeGroup);
    }

    /**
     * Registers the Place serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Defaults for absent keys, copied into a deserializer only when Jackson looks one up, so
         * setters must run before that lookup to matter.
         */
        public String defaultId;
        public String defaultType;
        public String defaultFeatureId;
        public String defaultName;
        public String defaultAddress;
        /**
         * The coordinate defaults are primitives, so a Place read without coordinates gets 0.0
         * rather than null unless these are set.
         */
        public double defaultLat;
        public double defaultLng;
        public String defaultPlaceGroup;

        public JacksonModule()
        {
            super("Place", Version.unknownVersion());
            addSerializer(Place.class, new JacksonSerializer());
            // Fields are read from the module when the lookup runs, not when it is installed, so
            // defaults set after construction still apply to later lookups.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // Subtypes of Place match as well, but an AutoValue_Place is always
                            // what comes back.
                            if (Place.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultType(defaultType)
                                        .setDefaultFeatureId(defaultFeatureId)
                                        .setDefaultName(defaultName)
                                        .setDefaultAddress(defaultAddress)
                                        .setDefaultLat(defaultLat)
                                        .setDefaultLng(defaultLng)
                                        .setDefaultPlaceGroup(defaultPlaceGroup);
                            }
                            // Other types are left to the default lookup in SimpleDeserializers.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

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

        public JacksonModule setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        /**
         * Setters return the module so that defaults can be chained; the coordinate setters take
         * primitives and cannot clear a value to null.
         */
        public JacksonModule setDefaultLat(double defaultLat) {
            this.defaultLat = defaultLat;
            return this;
        }

        public JacksonModule setDefaultLng(double defaultLng) {
            this.defaultLng = defaultLng;
            return this;
        }

        public JacksonModule setDefaultPlaceGroup(String defaultPlaceGroup) {
            this.defaultPlaceGroup = defaultPlaceGroup;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<Place> {
        @Override
        public void serialize(
                Place value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // A null type serializer means untyped output shares the typed body.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Place value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When a type serializer is given, it opens the object and writes the type id; the
                // branch after the fields closes the object the same way it was opened.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Place.class);
                } else {
                    jgen.writeStartObject();
                }
                // Updated before each write so that a failure carries the key; for example, an
                // exception while writing placeGroup is wrapped with path "placeGroup".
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
                    fieldName = "address";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.address());
                    fieldName = "lat";
                    jgen.writeFieldName(fieldName);
                    // Coordinates are written with writeNumber as JSON numbers, never as strings,
                    // since the accessors return double.
                    jgen.writeNumber(value.lat());
                    fieldName = "lng";
                    jgen.writeFieldName(fieldName);
                    jgen.writeNumber(value.lng());
                    fieldName = "placeGroup";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.placeGroup());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows the caught exception unchanged while declaring no checked exceptions.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<Place>
            implements ResolvableDeserializer {
        /**
         * The string field deserializers start null and are set by resolve; lat and lng have no
         * deserializer field at all.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer featureIdDeserializer;
        public String defaultFeatureId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer addressDeserializer;
        public String defaultAddress;
        public double defaultLat;
        public double defaultLng;
        public JsonDeserializer placeGroupDeserializer;
        public String defaultPlaceGroup;

        public JacksonDeserializer() {
            super(Place.class);
        }

        /**
         * Jackson runs this after creating the deserializer and before deserialize, so the six
         * lookups happen once per instance.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            typeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            featureIdDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            nameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            addressDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            placeGroupDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
        }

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

        public JacksonDeserializer setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        /**
         * Receives the module's coordinate default; leaving it unset keeps the field's initial
         * 0.0.
         */
        public JacksonDeserializer setDefaultLat(double defaultLat) {
            this.defaultLat = defaultLat;
            return this;
        }

        public JacksonDeserializer setDefaultLng(double defaultLng) {
            this.defaultLng = defaultLng;
            return this;
        }

        public JacksonDeserializer setDefaultPlaceGroup(String defaultPlaceGroup) {
            this.defaultPlaceGroup = defaultPlaceGroup;
            return this;
        }

        @Override
        public Place deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Advances past the opening brace if present; otherwise a field name is expected,
                // and an empty object yields a Place built entirely from defaults.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Each local starts at its default; absent keys keep it, and a repeated key ends
                // with its last value.
                String id = this.defaultId;
                String type = this.defaultType;
                String featureId = this.defaultFeatureId;
                String name = this.defaultName;
                String address = this.defaultAddress;
                // For example, input {"lat": 51.5} with no defaults set gives lat 51.5, lng 0.0
                // and null for every string field.
                double lat = this.defaultLat;
                double lng = this.defaultLng;
                String placeGroup = this.defaultPlaceGroup;
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    // Captured before advancing so that the key is still known for dispatch and
                    // for the error path.
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // A literal null takes the field deserializer's null value without
                            // parsing, replacing the default.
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
                        } else if (propertyName.equals("address")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                address = (String) addressDeserializer.getNullValue(context);
                            } else {
                                address = (String) addressDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("lat")) {
                            // Coordinates skip the null branch used for strings; the helper
                            // inherited from StdDeserializer turns the current token into a
                            // primitive double.
                            lat = _parseDoublePrimitive(parser, context);
                        } else if (propertyName.equals("lng")) {
                            lng = _parseDoublePrimitive(parser, context);
                        } else if (propertyName.equals("placeGroup")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                placeGroup = (String) placeGroupDeserializer.getNullValue(context);
                            } else {
                                placeGroup = (String) placeGroupDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Unknown keys are skipped; skipChildren consumes a nested object or
                            // array and leaves a scalar in place, so the following nextToken
                            // reaches the next key.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // The class serves as the path reference since no Place exists yet; for
                        // example, a lat value that cannot be read as a number is reported under
                        // "lat".
                        throw JsonMappingException.wrapWithPath(e, Place.class, propertyName);
                    }
                    parser.nextToken();
                }
                // All eight locals, whether defaults or parsed values, go to the constructor in
                // the same order as the superclass constructor above.
                return new AutoValue_Place(
                        id,
                        type,
                        featureId,
                        name,
                        address,
                        lat,
                        lng,
                        placeGroup);
            } catch (Throwable t) {
                sneakyThrow(t);
                // Unreachable since sneakyThrow always throws, but Java requires a return.
                return null;
            }
        }
    }

    /**
     * The unchecked, erased cast lets t escape without a throws clause naming a checked exception.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
