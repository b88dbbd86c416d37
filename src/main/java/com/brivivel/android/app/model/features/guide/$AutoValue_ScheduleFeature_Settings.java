/*
 * Maps ScheduleFeature.Settings to and from a JSON object with the properties timeZone,
 * multiTracks and personalized. JacksonModule registers JacksonSerializer for writing. For any
 * requested type assignable to Settings, it also hands out a new JacksonDeserializer seeded with
 * the module's current defaults. Jackson must call resolve on that deserializer before
 * deserialize, because resolve looks up the String deserializer used for timeZone. Properties
 * missing from the input keep the defaults, unknown properties are skipped, and exceptions in
 * either direction leave through sneakyThrow without being declared.
 */
package com.brivivel.android.app.model.features.guide;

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
public abstract class $AutoValue_ScheduleFeature_Settings extends $$AutoValue_ScheduleFeature_Settings {

    /**
     * Hands the three property values to the superclass constructor in the same order the
     * serializer writes them and the deserializer passes them.
     */
    public $AutoValue_ScheduleFeature_Settings(
            String timeZone,
            boolean multiTracks,
            boolean personalized)
    {
        super(timeZone, multiTracks, personalized);
    }

    /**
     * Registers the Settings serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * These defaults are read each time a deserializer is requested, not when the module is
         * built, so a setter called after construction still affects deserializers created
         * afterwards; unset they are null, false and false.
         */
        public String defaultTimeZone;
        public boolean defaultMultiTracks;
        public boolean defaultPersonalized;

        public JacksonModule()
        {
            super("Settings", Version.unknownVersion());
            addSerializer(ScheduleFeature.Settings.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom means subclasses of Settings get this deserializer
                            // too; every other type is deferred to the base lookup.
                            if (ScheduleFeature.Settings.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultTimeZone(defaultTimeZone)
                                        .setDefaultMultiTracks(defaultMultiTracks)
                                        .setDefaultPersonalized(defaultPersonalized);
                            }
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter returns the module so defaults can be chained, e.g. new
         * JacksonModule().setDefaultTimeZone("UTC").setDefaultPersonalized(true).
         */
        public JacksonModule setDefaultTimeZone(String defaultTimeZone) {
            this.defaultTimeZone = defaultTimeZone;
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
    }

    /**
     * Writes all three properties on every call, in the fixed order timeZone, multiTracks,
     * personalized; the plain serialize path is the typed path with no type serializer.
     */
    static final class JacksonSerializer extends JsonSerializer<ScheduleFeature.Settings> {
        @Override
        public void serialize(
                ScheduleFeature.Settings value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                ScheduleFeature.Settings value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When polymorphic type handling is active, the type serializer writes the opening
                // and type id in place of a bare start-object, and it must be closed by the
                // matching suffix call below.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, ScheduleFeature.Settings.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName tracks the property being written, so a failure is reported with that
                // property's name added to the JSON path.
                String fieldName = null;
                try {
                    fieldName = "timeZone";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.timeZone());
                    fieldName = "multiTracks";
                    jgen.writeFieldName(fieldName);
                    jgen.writeBoolean(value.multiTracks());
                    fieldName = "personalized";
                    jgen.writeFieldName(fieldName);
                    jgen.writeBoolean(value.personalized());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows the caught Throwable unchanged, including an IOException from the
                // generator, even though the method declares none.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<ScheduleFeature.Settings>
            implements ResolvableDeserializer {
        /**
         * Stays null until Jackson calls resolve, so deserialize depends on resolve having run
         * first.
         */
        public JsonDeserializer timeZoneDeserializer;
        public String defaultTimeZone;
        public boolean defaultMultiTracks;
        public boolean defaultPersonalized;

        public JacksonDeserializer() {
            super(ScheduleFeature.Settings.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            timeZoneDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
        }

        public JacksonDeserializer setDefaultTimeZone(String defaultTimeZone) {
            this.defaultTimeZone = defaultTimeZone;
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

        @Override
        public ScheduleFeature.Settings deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Works whether the parser sits on START_OBJECT or already on the first field
                // name; for an empty object the loop never runs and the result is built from the
                // defaults alone.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Example with defaults (null, false, false) and input {"multiTracks":true}: the
                // loop reads multiTracks=true, then advances to END_OBJECT, and the result is
                // (null, true, false).
                String timeZone = this.defaultTimeZone;
                boolean multiTracks = this.defaultMultiTracks;
                boolean personalized = this.defaultPersonalized;
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("timeZone")) {
                            // An explicit JSON null takes the String deserializer's null value
                            // instead of the default; only a missing property keeps the default.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                timeZone = (String) timeZoneDeserializer.getNullValue(context);
                            } else {
                                timeZone = (String) timeZoneDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("multiTracks")) {
                            // There is no separate null branch for the booleans; the
                            // StdDeserializer helper applies Jackson's coercion rules to whatever
                            // token is present.
                            multiTracks = _parseBooleanPrimitive(parser, context);
                        } else if (propertyName.equals("personalized")) {
                            personalized = _parseBooleanPrimitive(parser, context);
                        } else {
                            // Unknown properties are ignored; skipChildren steps over a whole
                            // object or array value so the loop resumes after it.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // If the same property appears twice, the later value wins, because each
                        // branch simply overwrites the local.
                        throw JsonMappingException.wrapWithPath(e, ScheduleFeature.Settings.class, propertyName);
                    }
                    // Moves past the value just read to the next field name or to END_OBJECT,
                    // which ends the loop.
                    parser.nextToken();
                }
                return new AutoValue_ScheduleFeature_Settings(
                        timeZone,
                        multiTracks,
                        personalized);
            } catch (Throwable t) {
                sneakyThrow(t);
                // This return is never reached, because sneakyThrow always throws, but the
                // compiler still requires it.
                return null;
            }
        }
    }

    /**
     * Because the cast to T is unchecked and erased, the original Throwable is thrown as-is, and
     * call sites need no throws clause.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
