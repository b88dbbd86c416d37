/*
 * Maps AppStageConfig, a long hash, a ConfigDetails payload and a status string, to and from JSON
 * with Jackson. JacksonModule registers JacksonSerializer, which writes the three fields in order
 * as {"hash":…,"data":…,"status":…}. It also registers a lookup that builds a JacksonDeserializer
 * for AppStageConfig or any subtype, seeded with the module's current defaults. The deserializer's
 * resolve must run before deserialize, which uses the ConfigDetails and String deserializers it
 * finds and keeps the default for each field absent from the input. Failures are wrapped with the
 * field name, and sneakyThrow rethrows any throwable unchecked.
 */
package com.brivivel.android.app.model.config;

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
public final class AutoValue_AppStageConfig extends $AutoValue_AppStageConfig {

    public AutoValue_AppStageConfig(
            long hash,
            ConfigDetails data,
            String status)
    {
        super(hash, data, status);
    }

    /**
     * Registers the AppStageConfig serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    public static final class JacksonModule extends SimpleModule {
        /**
         * Zero unless set. hash is a primitive long, so a config parsed without a "hash" field
         * gets this number rather than null.
         */
        public long defaultHash;
        /**
         * Null unless set, as is defaultStatus; each becomes the value for input that lacks that
         * field.
         */
        public ConfigDetails defaultData;
        public String defaultStatus;

        public JacksonModule()
        {
            super("AppStageConfig", Version.unknownVersion());
            addSerializer(AppStageConfig.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // The defaults are read at lookup time, so setters called after the
                            // module is built still reach later lookups. Any other type falls back
                            // to the base lookup.
                            if (AppStageConfig.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultHash(defaultHash)
                                        .setDefaultData(defaultData)
                                        .setDefaultStatus(defaultStatus);
                            }
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Setters return the module so defaults can be chained at registration, for example new
         * JacksonModule().setDefaultHash(1).setDefaultStatus(s).
         */
        public JacksonModule setDefaultHash(long defaultHash) {
            this.defaultHash = defaultHash;
            return this;
        }

        public JacksonModule setDefaultData(ConfigDetails defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        public JacksonModule setDefaultStatus(String defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<AppStageConfig> {
        @Override
        public void serialize(
                AppStageConfig value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Untyped serialization is serializeWithType with no type serializer.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                AppStageConfig value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // A type serializer wraps the fields in its own type prefix and suffix in place of
                // the plain braces.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, AppStageConfig.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName holds the property being written, so a failure is wrapped with that
                // name in its path.
                String fieldName = null;
                try {
                    fieldName = "hash";
                    jgen.writeFieldName(fieldName);
                    // The hash goes out as a JSON number, not as a string.
                    jgen.writeNumber(value.hash());
                    fieldName = "data";
                    jgen.writeFieldName(fieldName);
                    // data is handed to the generator's object codec instead of being written
                    // field by field here.
                    jgen.writeObject(value.data());
                    fieldName = "status";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.status());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // sneakyThrow rethrows the throwable as is, checked or not, without this method
                // declaring it.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<AppStageConfig>
            implements ResolvableDeserializer {
        public long defaultHash;
        /**
         * The two deserializer fields stay null until resolve fills them.
         */
        public JsonDeserializer dataDeserializer;
        public ConfigDetails defaultData;
        public JsonDeserializer statusDeserializer;
        public String defaultStatus;

        public JacksonDeserializer() {
            super(AppStageConfig.class);
        }

        /**
         * Must run before deserialize: data and status are read through the deserializers found
         * here, while hash uses StdDeserializer's own long parsing.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            dataDeserializer = context.findRootValueDeserializer(
                    factory.constructType(ConfigDetails.class));
            statusDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
        }

        public JacksonDeserializer setDefaultHash(long defaultHash) {
            this.defaultHash = defaultHash;
            return this;
        }

        public JacksonDeserializer setDefaultData(ConfigDetails defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        public JacksonDeserializer setDefaultStatus(String defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        @Override
        public AppStageConfig deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Steps past the opening brace when the parser is still on it, so the loop begins
                // on a field name or END_OBJECT.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Each field starts from its default, so {"status":"x"} yields defaultHash,
                // defaultData and "x".
                long hash = this.defaultHash;
                ConfigDetails data = this.defaultData;
                String status = this.defaultStatus;
                // Each pass starts on a field name, advances to its value, reads or skips it, then
                // moves to the next name. The loop ends on END_OBJECT.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("hash")) {
                            // StdDeserializer's _parseLongPrimitive turns the current token into a
                            // long. Unlike data and status, hash has no separate null branch here.
                            hash = _parseLongPrimitive(parser, context);
                        } else if (propertyName.equals("data")) {
                            // A JSON null takes the resolved deserializer's null value instead of
                            // calling deserialize.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                data = (ConfigDetails) dataDeserializer.getNullValue(context);
                            } else {
                                data = (ConfigDetails) dataDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("status")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                status = (String) statusDeserializer.getNullValue(context);
                            } else {
                                status = (String) statusDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Unknown properties are skipped, nested objects and arrays as a
                            // whole, so extra fields do not stop parsing.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wrapped with AppStageConfig and the property name, so the error path
                        // names the failing field.
                        throw JsonMappingException.wrapWithPath(e, AppStageConfig.class, propertyName);
                    }
                    // Moves from the end of the value just handled to the next field name or to
                    // END_OBJECT.
                    parser.nextToken();
                }
                return new AutoValue_AppStageConfig(
                        hash,
                        data,
                        status);
            } catch (Throwable t) {
                // sneakyThrow always throws, so the null return is never reached. Java still
                // requires a return statement on this path.
                sneakyThrow(t);
                return null;
            }
        }
    }

    /**
     * The cast to the type parameter T is unchecked at run time, which lets a checked Throwable
     * leave without being declared.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
