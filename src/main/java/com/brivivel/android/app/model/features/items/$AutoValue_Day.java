/*
 * Reads and writes Day values as JSON objects with the properties id, date and sessions, using
 * Jackson. JacksonModule registers JacksonSerializer for Day. Each time Jackson asks it for a
 * deserializer for a Day type, it builds a new JacksonDeserializer carrying the module's current
 * defaults. That deserializer needs resolve to run before deserialize, because resolve fills the
 * per-property deserializers that deserialize calls. Any property missing from the input keeps its
 * default. Failures in either direction are wrapped with the property name and rethrown through
 * sneakyThrow without being declared.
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

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Abstract layer between $$AutoValue_Day and AutoValue_Day that holds the Jackson support and adds
 * no state of its own.
 */
@SuppressWarnings("all")
public abstract class $AutoValue_Day extends $$AutoValue_Day {

    /**
     * Takes the components in the order id, date, sessions, which is the order the deserializer
     * passes them to AutoValue_Day.
     */
    public $AutoValue_Day(
            String id,
            LocalDate date,
            List<Session> sessions)
    {
        super(id, date, sessions);
    }

    /**
     * Registers the Day serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * These defaults are read each time findBeanDeserializer builds a deserializer, so a
         * setter call affects only deserializers built after it. Each stays null unless set.
         */
        public String defaultId;
        public LocalDate defaultDate;
        public List<Session> defaultSessions;

        public JacksonModule()
        {
            // The module is named Day and carries no version information.
            super("Day", Version.unknownVersion());
            addSerializer(Day.class, new JacksonSerializer());
            // Installs a custom lookup instead of a class-keyed map, so the match below can cover
            // every subtype of Day.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom accepts Day and any subclass of it, so a request
                            // for AutoValue_Day is matched here just like one for Day.
                            if (Day.class.isAssignableFrom(type.getRawClass())) {
                                // A new deserializer is built per lookup and copies the defaults
                                // as they stand now. Because it implements ResolvableDeserializer,
                                // Jackson runs its resolve before using it.
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultDate(defaultDate)
                                        .setDefaultSessions(defaultSessions);
                            }
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter returns the module, so defaults can be chained before the module is
         * registered with a mapper.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultDate(LocalDate defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public JacksonModule setDefaultSessions(List<Session> defaultSessions) {
            this.defaultSessions = defaultSessions;
            return this;
        }
    }

    /**
     * Writes a Day as one JSON object whose fields are always in the order id, date, sessions.
     */
    static final class JacksonSerializer extends JsonSerializer<Day> {
        @Override
        public void serialize(
                Day value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Plain serialization is the typed path with no type serializer, so both entry points
            // share one body.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Day value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When polymorphic typing is on, the type serializer writes the object start
                // together with the type information, in place of a bare start.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Day.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName always holds the property being written, so a failure names it. For
                // example, an error while writing the sessions list is reported with the path
                // sessions.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    // id is written directly as a string. date and sessions go through
                    // writeObject, which hands them to the generator's codec to find serializers
                    // for LocalDate and the Session list.
                    jgen.writeString(value.id());
                    fieldName = "date";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.date());
                    fieldName = "sessions";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.sessions());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows anything unchanged, including IOException from the generator, even
                // though serialize declares no exceptions.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<Day>
            implements ResolvableDeserializer {
        /**
         * The component deserializers stay null until resolve runs. The defaults are copied in
         * from JacksonModule and may be null.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer dateDeserializer;
        public LocalDate defaultDate;
        public JsonDeserializer sessionsDeserializer;
        public List<Session> defaultSessions;

        public JacksonDeserializer() {
            super(Day.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            // Looks up one deserializer per component. Sessions uses a List-of-Session type, so
            // the list's elements are built as Session.
            final TypeFactory factory = context.getTypeFactory();

            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            dateDeserializer = context.findRootValueDeserializer(
                    factory.constructType(LocalDate.class));
            sessionsDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(Session.class)));
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultDate(LocalDate defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public JacksonDeserializer setDefaultSessions(List<Session> defaultSessions) {
            this.defaultSessions = defaultSessions;
            return this;
        }

        @Override
        public Day deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Works whether the parser sits on the object's START_OBJECT or already on its
                // first field name.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Components absent from the input keep these defaults. For example, with no
                // defaults set, {"id":"d1"} gives a null date and null sessions.
                String id = this.defaultId;
                LocalDate date = this.defaultDate;
                List<Session> sessions = this.defaultSessions;
                // Each pass starts on a FIELD_NAME. An empty object {} ends the loop at once and
                // yields the defaults. A repeated key overwrites the earlier value.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // An explicit JSON null does not leave the default in place: it
                            // replaces it with the deserializer's null value.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(context);
                            } else {
                                id = (String) idDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("date")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                date = (LocalDate) dateDeserializer.getNullValue(context);
                            } else {
                                date = (LocalDate) dateDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("sessions")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                sessions = (List<Session>) sessionsDeserializer.getNullValue(context);
                            } else {
                                sessions = (List<Session>) sessionsDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Unknown properties are skipped. skipChildren jumps past a whole
                            // object or array and leaves a scalar value alone, so the parser
                            // always ends on the value's last token.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps any failure with Day and the property name, so the error path
                        // shows which field failed.
                        throw JsonMappingException.wrapWithPath(e, Day.class, propertyName);
                    }
                    // Steps from the value's last token to the next field name or to the closing
                    // END_OBJECT.
                    parser.nextToken();
                }
                return new AutoValue_Day(
                        id,
                        date,
                        sessions);
            } catch (Throwable t) {
                sneakyThrow(t);
                // sneakyThrow always throws, so this return is never reached; the language still
                // requires the path to end in a return.
                return null;
            }
        }
    }

    /**
     * Throws t unchanged. The cast to T is erased, and T is inferred as an unchecked type at each
     * call, so checked exceptions escape methods that do not declare them.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
