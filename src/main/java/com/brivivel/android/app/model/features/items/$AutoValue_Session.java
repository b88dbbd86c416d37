/*
 * Converts Session values to and from JSON objects with eleven properties. Five are strings, two
 * are LocalDateTime values, three are lists and one is a Session.Settings. JacksonModule registers
 * JacksonSerializer and installs a lookup that builds a new JacksonDeserializer for each request,
 * copying the module's eleven default fields into it. Jackson calls resolve on that deserializer
 * before deserialize, and resolve looks up one deserializer for each property's declared type.
 * deserialize starts every property at its default, overwrites the ones present in the input,
 * skips unknown names, and wraps or rethrows errors through sneakyThrow.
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

import org.threeten.bp.LocalDateTime;

@SuppressWarnings("all")
public abstract class $AutoValue_Session extends $$AutoValue_Session {

    /**
     * Forwards all eleven values to the superclass in declaration order; deserialize passes its
     * values to AutoValue_Session in the same order.
     */
    public $AutoValue_Session(
            String id,
            String type,
            String title,
            String description,
            String location,
            LocalDateTime startTime,
            LocalDateTime endTime,
            List<String> track,
            List<String> speakers,
            List<FileItem> files,
            Session.Settings settings)
    {
        super(id, type, title, description, location, startTime, endTime, track, speakers, files, settings);
    }

    /**
     * Registers the Session serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * The module holds one default per property. The deserializer lookup reads these fields at
         * the moment Jackson requests a deserializer, and each stays null unless its setter is
         * called.
         */
        public String defaultId;
        public String defaultType;
        public String defaultTitle;
        public String defaultDescription;
        public String defaultLocation;
        public LocalDateTime defaultStartTime;
        public LocalDateTime defaultEndTime;
        /**
         * The list and Settings defaults are handed on by reference, so every Session built
         * without that property shares the same list or Settings object.
         */
        public List<String> defaultTrack;
        public List<String> defaultSpeakers;
        public List<FileItem> defaultFiles;
        public Session.Settings defaultSettings;

        public JacksonModule()
        {
            super("Session", Version.unknownVersion());
            addSerializer(Session.class, new JacksonSerializer());
            // Deserializers come from a lookup instead of a fixed instance, so each request gets a
            // new JacksonDeserializer holding the module's defaults as they stand at that moment.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // Matches Session and any subtype, since isAssignableFrom is tested
                            // against the requested raw class.
                            if (Session.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultType(defaultType)
                                        .setDefaultTitle(defaultTitle)
                                        .setDefaultDescription(defaultDescription)
                                        .setDefaultLocation(defaultLocation)
                                        .setDefaultStartTime(defaultStartTime)
                                        .setDefaultEndTime(defaultEndTime)
                                        .setDefaultTrack(defaultTrack)
                                        .setDefaultSpeakers(defaultSpeakers)
                                        .setDefaultFiles(defaultFiles)
                                        .setDefaultSettings(defaultSettings);
                            }
                            // Any non-Session type is left to the standard SimpleDeserializers
                            // behaviour.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Every setter here returns the module, so several defaults can be set in one chained
         * expression.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonModule setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public JacksonModule setDefaultLocation(String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public JacksonModule setDefaultStartTime(LocalDateTime defaultStartTime) {
            this.defaultStartTime = defaultStartTime;
            return this;
        }

        public JacksonModule setDefaultEndTime(LocalDateTime defaultEndTime) {
            this.defaultEndTime = defaultEndTime;
            return this;
        }

        public JacksonModule setDefaultTrack(List<String> defaultTrack) {
            this.defaultTrack = defaultTrack;
            return this;
        }

        public JacksonModule setDefaultSpeakers(List<String> defaultSpeakers) {
            this.defaultSpeakers = defaultSpeakers;
            return this;
        }

        public JacksonModule setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        public JacksonModule setDefaultSettings(Session.Settings defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }
    }

    /**
     * Writes all eleven properties in a fixed order. Strings go through writeString; everything
     * else goes through writeObject.
     */
    static final class JacksonSerializer extends JsonSerializer<Session> {
        @Override
        public void serialize(
                Session value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Passing a null TypeSerializer means serializeWithType writes a plain object with no
            // type id.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Session value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When Jackson supplies a TypeSerializer, it writes the object start along with
                // the configured type id; otherwise a bare object start is written.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Session.class);
                } else {
                    jgen.writeStartObject();
                }
                // Holds the name of the property currently being written, so a failure can be
                // reported against that property.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    // writeString emits the accessor's value as a JSON string with no further
                    // conversion.
                    jgen.writeString(value.id());
                    fieldName = "type";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.type());
                    fieldName = "title";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.title());
                    fieldName = "description";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.description());
                    fieldName = "location";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.location());
                    fieldName = "startTime";
                    jgen.writeFieldName(fieldName);
                    // writeObject hands the value to the generator's codec, so how LocalDateTime,
                    // the lists, FileItem and Session.Settings appear depends on the serializers
                    // that codec has for those types.
                    jgen.writeObject(value.startTime());
                    fieldName = "endTime";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.endTime());
                    fieldName = "track";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.track());
                    fieldName = "speakers";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.speakers());
                    fieldName = "files";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.files());
                    fieldName = "settings";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.settings());
                } catch (Exception e) {
                    // For example, an exception while writing files() comes out as a
                    // JsonMappingException whose path ends at "files".
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                // The closing call matches the opening one: the TypeSerializer suffix after a
                // typed prefix, or writeEndObject after writeStartObject.
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Lets IOException and any other checked throwable escape a method that declares
                // none.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads one JSON object into a Session. Each property pairs a resolved deserializer, used for
     * values present in the input, with a default, used when the property is absent.
     */
    static final class JacksonDeserializer extends StdDeserializer<Session>
            implements ResolvableDeserializer {
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer titleDeserializer;
        public String defaultTitle;
        public JsonDeserializer descriptionDeserializer;
        public String defaultDescription;
        public JsonDeserializer locationDeserializer;
        public String defaultLocation;
        public JsonDeserializer startTimeDeserializer;
        public LocalDateTime defaultStartTime;
        public JsonDeserializer endTimeDeserializer;
        public LocalDateTime defaultEndTime;
        public JsonDeserializer trackDeserializer;
        public List<String> defaultTrack;
        public JsonDeserializer speakersDeserializer;
        public List<String> defaultSpeakers;
        public JsonDeserializer filesDeserializer;
        public List<FileItem> defaultFiles;
        public JsonDeserializer settingsDeserializer;
        public Session.Settings defaultSettings;

        /**
         * Only the handled type is given here; the property deserializers are filled in later by
         * resolve.
         */
        public JacksonDeserializer() {
            super(Session.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            typeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            titleDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            descriptionDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            locationDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            // Both time fields use whatever deserializer the context finds for LocalDateTime.
            startTimeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(LocalDateTime.class));
            endTimeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(LocalDateTime.class));
            // constructParametricType builds List<String> rather than a raw List, so elements are
            // read with String's deserializer.
            trackDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(String.class)));
            speakersDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(String.class)));
            // Builds List<FileItem>, so each element of the files array is read as a FileItem.
            filesDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(FileItem.class)));
            // Settings uses the deserializer the context finds for Session.Settings.
            settingsDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Session.Settings.class));
        }

        /**
         * These setters copy the module's defaults into this instance and return it for chaining.
         */
        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonDeserializer setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonDeserializer setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public JacksonDeserializer setDefaultLocation(String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public JacksonDeserializer setDefaultStartTime(LocalDateTime defaultStartTime) {
            this.defaultStartTime = defaultStartTime;
            return this;
        }

        public JacksonDeserializer setDefaultEndTime(LocalDateTime defaultEndTime) {
            this.defaultEndTime = defaultEndTime;
            return this;
        }

        public JacksonDeserializer setDefaultTrack(List<String> defaultTrack) {
            this.defaultTrack = defaultTrack;
            return this;
        }

        public JacksonDeserializer setDefaultSpeakers(List<String> defaultSpeakers) {
            this.defaultSpeakers = defaultSpeakers;
            return this;
        }

        public JacksonDeserializer setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        public JacksonDeserializer setDefaultSettings(Session.Settings defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }

        @Override
        public Session deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Works whether the parser sits on START_OBJECT or has already moved to the first
                // field name.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Each local starts at its default, so a property missing from the input keeps
                // that value in the result.
                String id = this.defaultId;
                String type = this.defaultType;
                String title = this.defaultTitle;
                String description = this.defaultDescription;
                String location = this.defaultLocation;
                LocalDateTime startTime = this.defaultStartTime;
                LocalDateTime endTime = this.defaultEndTime;
                List<String> track = this.defaultTrack;
                List<String> speakers = this.defaultSpeakers;
                List<FileItem> files = this.defaultFiles;
                Session.Settings settings = this.defaultSettings;
                // Loops until END_OBJECT. Each pass reads the field name, steps to its value,
                // stores it in the matching local, and then moves to the next field name. For
                // {"title":"T","room":"B"} with defaultType "talk", title becomes "T", room is
                // skipped and type stays "talk". If a name repeats, its last value wins.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // The name is read before this step because, once the parser moves on, the
                        // current token is the value.
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // A JSON null is routed to getNullValue, so each property's
                            // deserializer decides what an explicit null becomes instead of the
                            // default being kept.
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
                        } else if (propertyName.equals("title")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                title = (String) titleDeserializer.getNullValue(context);
                            } else {
                                title = (String) titleDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("description")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                description = (String) descriptionDeserializer.getNullValue(context);
                            } else {
                                description = (String) descriptionDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("location")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                location = (String) locationDeserializer.getNullValue(context);
                            } else {
                                location = (String) locationDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("startTime")) {
                            // An explicit null for startTime replaces the default with the
                            // deserializer's null value; only a missing startTime keeps
                            // defaultStartTime.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                startTime = (LocalDateTime) startTimeDeserializer.getNullValue(context);
                            } else {
                                startTime = (LocalDateTime) startTimeDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("endTime")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                endTime = (LocalDateTime) endTimeDeserializer.getNullValue(context);
                            } else {
                                endTime = (LocalDateTime) endTimeDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("track")) {
                            // The unchecked cast relies on resolve having built this deserializer
                            // for List<String>.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                track = (List<String>) trackDeserializer.getNullValue(context);
                            } else {
                                track = (List<String>) trackDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("speakers")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                speakers = (List<String>) speakersDeserializer.getNullValue(context);
                            } else {
                                speakers = (List<String>) speakersDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("files")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                files = (List<FileItem>) filesDeserializer.getNullValue(context);
                            } else {
                                // filesDeserializer reads the whole array, building each FileItem
                                // with the element deserializer chosen in resolve.
                                files = (List<FileItem>) filesDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("settings")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                settings = (Session.Settings) settingsDeserializer.getNullValue(context);
                            } else {
                                // Reads the full nested settings object and leaves the parser on
                                // its closing token, ready for the nextToken below.
                                settings = (Session.Settings) settingsDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // skipChildren passes over a nested object or array for an unknown
                            // property; for a scalar it does nothing, and the next step moves past
                            // it.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps the failure with Session and the property name so the error path
                        // shows which property failed.
                        throw JsonMappingException.wrapWithPath(e, Session.class, propertyName);
                    }
                    // Moves from the end of the current value to the next field name, or to
                    // END_OBJECT, which ends the loop.
                    parser.nextToken();
                }
                // Builds the result from the locals in the same order as the constructor
                // parameters; a property that is missing and has no default is passed as null.
                return new AutoValue_Session(
                        id,
                        type,
                        title,
                        description,
                        location,
                        startTime,
                        endTime,
                        track,
                        speakers,
                        files,
                        settings);
            } catch (Throwable t) {
                sneakyThrow(t);
                // Never reached because sneakyThrow always throws; it is here only to satisfy the
                // compiler's return rule.
                return null;
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable given is rethrown unchanged, checked or
     * not.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
