/*
 * Converts Session.Settings values to and from JSON objects with four properties (featureId,
 * multiTracks, personalized, zoneId) through Jackson. JacksonModule registers a single serializer
 * instance and a deserializer lookup. Whenever Jackson asks for a type assignable to
 * Session.Settings, that lookup builds a fresh JacksonDeserializer carrying the module's defaults
 * as they stand at that moment. Jackson then calls resolve to fetch the String and ZoneId
 * delegates before deserialize walks the object's fields. Failures on both sides are wrapped with
 * the failing property name and rethrown without a checked-exception declaration through
 * sneakyThrow.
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

import org.threeten.bp.ZoneId;

@SuppressWarnings("all")
public abstract class $AutoValue_Session_Settings extends $$AutoValue_Session_Settings {

    /**
     * The four values are handed to the superclass constructor unchanged and in this order, which
     * must match the construction at the end of deserialize.
     */
    public $AutoValue_Session_Settings(
            String featureId,
            boolean multiTracks,
            boolean personalized,
            ZoneId zoneId)
    {
        super(featureId, multiTracks, personalized, zoneId);
    }

    /**
     * Registers the Settings serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    public static final class JacksonModule extends SimpleModule {
        /**
         * These start as null, false, false and null until a setter runs, and the lookup below
         * reads them each time it builds a deserializer.
         */
        public String defaultFeatureId;
        public boolean defaultMultiTracks;
        public boolean defaultPersonalized;
        public ZoneId defaultZoneId;

        public JacksonModule()
        {
            super("Settings", Version.unknownVersion());
            addSerializer(Session.Settings.class, new JacksonSerializer());
            // setDeserializers replaces the module's deserializer lookup with this anonymous one,
            // so the choice of deserializer is made per lookup rather than once here.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom means a requested subtype of Session.Settings also
                            // gets this deserializer, which always builds
                            // AutoValue_Session_Settings.
                            if (Session.Settings.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultFeatureId(defaultFeatureId)
                                        .setDefaultMultiTracks(defaultMultiTracks)
                                        .setDefaultPersonalized(defaultPersonalized)
                                        .setDefaultZoneId(defaultZoneId);
                            }
                            // Any other type falls back to SimpleDeserializers' own lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter stores its value and returns the module so calls chain, e.g. new
         * JacksonModule().setDefaultMultiTracks(true); because the lookup reads fields lazily, a
         * setter affects deserializers built after it runs.
         */
        public JacksonModule setDefaultFeatureId(String defaultFeatureId) {
            this.defaultFeatureId = defaultFeatureId;
            return this;
        }

        public JacksonModule setDefaultMultiTracks(boolean defaultMultiTracks) {
            this.defaultMultiTracks = defaultMultiTracks;
            return this;
        }

        public JacksonModule setDefaultPersonalized(boolean defaultPersonalized) {
            this.defaultPersonalized = defaultPersonalized;
            return this;
        }

        public JacksonModule setDefaultZoneId(ZoneId defaultZoneId) {
            this.defaultZoneId = defaultZoneId;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<Session.Settings> {
        @Override
        public void serialize(
                Session.Settings value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Passing a null TypeSerializer makes serializeWithType write plain object braces with
            // no type id.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Session.Settings value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // Under polymorphic typing the TypeSerializer writes the opening and the type id,
                // so the closing must come from the same TypeSerializer below to keep the output
                // balanced.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Session.Settings.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName is set before each property is written, so a failure is reported
                // against the property in progress, e.g. "zoneId" if writing the zone fails.
                String fieldName = null;
                try {
                    fieldName = "featureId";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.featureId());
                    fieldName = "multiTracks";
                    jgen.writeFieldName(fieldName);
                    jgen.writeBoolean(value.multiTracks());
                    fieldName = "personalized";
                    jgen.writeFieldName(fieldName);
                    jgen.writeBoolean(value.personalized());
                    fieldName = "zoneId";
                    jgen.writeFieldName(fieldName);
                    // The ZoneId goes through writeObject, which hands it to the generator's codec
                    // rather than writing it directly.
                    jgen.writeObject(value.zoneId());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Catching Throwable also catches the generator's IOException, which this method
                // does not declare; sneakyThrow rethrows the same object unwrapped.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<Session.Settings>
            implements ResolvableDeserializer {
        /**
         * The delegates stay null until resolve runs, so deserialize needs resolve to have been
         * called first.
         */
        public JsonDeserializer featureIdDeserializer;
        public String defaultFeatureId;
        public boolean defaultMultiTracks;
        public boolean defaultPersonalized;
        public JsonDeserializer zoneIdDeserializer;
        public ZoneId defaultZoneId;

        public JacksonDeserializer() {
            super(Session.Settings.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            // findRootValueDeserializer asks the context for its deserializer of the constructed
            // type, here String and then ZoneId.
            featureIdDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            zoneIdDeserializer = context.findRootValueDeserializer(
                    factory.constructType(ZoneId.class));
        }

        public JacksonDeserializer setDefaultFeatureId(String defaultFeatureId) {
            this.defaultFeatureId = defaultFeatureId;
            return this;
        }

        public JacksonDeserializer setDefaultMultiTracks(boolean defaultMultiTracks) {
            this.defaultMultiTracks = defaultMultiTracks;
            return this;
        }

        public JacksonDeserializer setDefaultPersonalized(boolean defaultPersonalized) {
            this.defaultPersonalized = defaultPersonalized;
            return this;
        }

        public JacksonDeserializer setDefaultZoneId(ZoneId defaultZoneId) {
            this.defaultZoneId = defaultZoneId;
            return this;
        }

        @Override
        public Session.Settings deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Starting on START_OBJECT steps to the first field name; starting already on a
                // field name reads from there.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Each local starts at its default, so an absent property keeps it; e.g.
                // {"multiTracks":true} yields the default featureId, multiTracks true, the default
                // personalized and the default zoneId.
                String featureId = this.defaultFeatureId;
                boolean multiTracks = this.defaultMultiTracks;
                boolean personalized = this.defaultPersonalized;
                ZoneId zoneId = this.defaultZoneId;
                // Each pass starts on a FIELD_NAME; for {} the loop body never runs and all
                // defaults are used.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("featureId")) {
                            // An explicit JSON null takes the delegate's null value instead of the
                            // default, so {"featureId":null} and {} can differ.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                featureId = (String) featureIdDeserializer.getNullValue(context);
                            } else {
                                featureId = (String) featureIdDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("multiTracks")) {
                            // StdDeserializer's helper reads a primitive boolean, so this branch
                            // has no separate null check.
                            multiTracks = _parseBooleanPrimitive(parser, context);
                        } else if (propertyName.equals("personalized")) {
                            personalized = _parseBooleanPrimitive(parser, context);
                        } else if (propertyName.equals("zoneId")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                zoneId = (ZoneId) zoneIdDeserializer.getNullValue(context);
                            } else {
                                zoneId = (ZoneId) zoneIdDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // skipChildren jumps to the end of an unknown object or array value
                            // and does nothing for a scalar, so the next step lands on the
                            // following field name.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        throw JsonMappingException.wrapWithPath(e, Session.Settings.class, propertyName);
                    }
                    // Moves past the value, or past the skipped container's end, to the next
                    // FIELD_NAME or END_OBJECT.
                    parser.nextToken();
                }
                return new AutoValue_Session_Settings(
                        featureId,
                        multiTracks,
                        personalized,
                        zoneId);
            } catch (Throwable t) {
                sneakyThrow(t);
                // sneakyThrow always throws, but Java still requires a return statement here.
                return null;
            }
        }
    }

    /**
     * The cast to the type parameter T does nothing at run time because of erasure, and callers
     * infer T as an unchecked type, so any Throwable escapes without a throws clause.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
