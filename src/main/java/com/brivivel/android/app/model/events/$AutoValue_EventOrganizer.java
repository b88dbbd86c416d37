/*
 * Connects EventOrganizer to Jackson: the module registers a serializer that writes id and name as
 * strings, and a lookup that hands out a fresh deserializer seeded with the module's default id
 * and name. resolve must run before deserialize, since it fills the two String deserializers that
 * values are read with. Reading starts from the defaults, replaces them with whichever known
 * fields appear, skips the rest and builds an AutoValue_EventOrganizer. Failures on both paths
 * leave through sneakyThrow unchanged.
 */
package com.brivivel.android.app.model.events;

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
public abstract class $AutoValue_EventOrganizer extends $$AutoValue_EventOrganizer {

    /**
     * Only forwards the two values to the superclass, which holds them.
     */
    public $AutoValue_EventOrganizer(
            String id,
            String name)
    {
        super(id, name);
    }

    static final class JacksonModule extends SimpleModule {
        /**
         * Both defaults stay null unless set; they are read each time findBeanDeserializer runs,
         * so a value set later reaches only deserializers handed out afterwards.
         */
        public String defaultId;
        public String defaultName;

        public JacksonModule()
        {
            super("EventOrganizer", Version.unknownVersion());
            addSerializer(EventOrganizer.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // Matches EventOrganizer and any subtype, so a lookup for the concrete
                            // class also gets this deserializer; every other type falls through to
                            // the default lookup.
                            if (EventOrganizer.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultName(defaultName);
                            }
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Returns the module itself so defaults can be chained onto the constructor call.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<EventOrganizer> {
        @Override
        public void serialize(
                EventOrganizer value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // A null type serializer gives a plain object wrapped in braces with no type
            // information.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                EventOrganizer value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // Under polymorphic typing the type serializer writes the opening and closing
                // parts, with the type id, in place of bare braces.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, EventOrganizer.class);
                } else {
                    jgen.writeStartObject();
                }
                // Tracks the field being written so a failure is reported with its path; a failure
                // while writing the name is reported under "name".
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.name());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // serialize declares no checked exceptions, so an IOException from the generator
                // is rethrown here unchanged rather than wrapped.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<EventOrganizer>
            implements ResolvableDeserializer {
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;

        public JacksonDeserializer() {
            super(EventOrganizer.class);
        }

        /**
         * Jackson calls this after creating the deserializer and before using it; until then both
         * field deserializers are null.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            nameDeserializer = context.findRootValueDeserializer(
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

        @Override
        public EventOrganizer deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Accepts being called on the opening brace or already on the first field name;
                // from here each loop pass starts on a FIELD_NAME token.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Missing fields keep the defaults: with no defaults set, {"id":"a"} yields id a
                // and name null. A repeated key keeps its last value.
                String id = this.defaultId;
                String name = this.defaultName;
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // An explicit JSON null takes the String deserializer's null value
                            // instead of being parsed.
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
                        } else {
                            // Unknown fields are skipped whole; an object or array value is passed
                            // over to its matching end token, a scalar is left as is.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps the failure with the property name as its path, so errors point at
                        // the bad field.
                        throw JsonMappingException.wrapWithPath(e, EventOrganizer.class, propertyName);
                    }
                    // Advances to the next field name, or to END_OBJECT, which ends the loop.
                    parser.nextToken();
                }
                return new AutoValue_EventOrganizer(
                        id,
                        name);
            } catch (Throwable t) {
                sneakyThrow(t);
                // Never reached because sneakyThrow always throws; Java still requires a return
                // here.
                return null;
            }
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, is rethrown as itself
     * without a throws clause at the call site.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
