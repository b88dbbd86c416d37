/*
 * Converts AboutSection values to and from JSON objects with the string properties id, type,
 * featureId, title and content, using a Jackson module. JacksonModule registers JacksonSerializer
 * for writing. On each deserializer lookup for AboutSection or a subtype, it builds a
 * JacksonDeserializer seeded with the module's current defaults. The deserializer needs resolve to
 * run before deserialize, because resolve fills the per-property String deserializers that
 * deserialize calls. Reading starts every property at its default, overwrites those present in the
 * input and builds an AutoValue_AboutSection. In both directions, failures inside the property
 * handling are tagged with the property name, and every failure leaves through sneakyThrow.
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

/**
 * Abstract, so instances come only from a concrete subclass; AutoValue_AboutSection is the one the
 * deserializer creates.
 */
@SuppressWarnings("all")
public abstract class $AutoValue_AboutSection extends $$AutoValue_AboutSection {

    public $AutoValue_AboutSection(
            String id,
            String type,
            String featureId,
            String title,
            String content)
    {
        // Passes the five values on unchanged and in declaration order; nothing is checked here,
        // so null values reach the superclass as given.
        super(id, type, featureId, title, content);
    }

    /**
     * Registers the AboutSection serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Defaults for properties absent from the input; they stay null until a setter is called,
         * and each deserializer lookup copies whatever they hold at that moment.
         */
        public String defaultId;
        public String defaultType;
        public String defaultFeatureId;
        public String defaultTitle;
        public String defaultContent;

        public JacksonModule()
        {
            // Registers under the name AboutSection with no version information.
            super("AboutSection", Version.unknownVersion());
            addSerializer(AboutSection.class, new JacksonSerializer());
            // The lookup is overridden rather than a fixed instance being mapped, so each lookup
            // gets a fresh deserializer carrying the defaults as they are then, not as they were
            // when this constructor ran.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom also matches subclasses, so a request for
                            // AutoValue_AboutSection gets this deserializer too.
                            if (AboutSection.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultType(defaultType)
                                        .setDefaultFeatureId(defaultFeatureId)
                                        .setDefaultTitle(defaultTitle)
                                        .setDefaultContent(defaultContent);
                            }
                            // Types that are not AboutSection fall back to the base lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter returns this so defaults can be chained, e.g. new
         * JacksonModule().setDefaultTitle("Untitled").setDefaultType("about").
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

        public JacksonModule setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonModule setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }
    }

    /**
     * Writes an AboutSection as a flat JSON object whose properties are always in the order id,
     * type, featureId, title, content.
     */
    static final class JacksonSerializer extends JsonSerializer<AboutSection> {
        @Override
        public void serialize(
                AboutSection value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Delegates with a null TypeSerializer so the plain and the polymorphic paths share
            // one body.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                AboutSection value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When type information is requested, the TypeSerializer opens the object with its
                // type id instead of a bare start-object; it is paired with
                // writeTypeSuffixForObject below.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, AboutSection.class);
                } else {
                    jgen.writeStartObject();
                }
                // Updated before each write so that a failing getter or write is wrapped with the
                // property being written; a failure on title reports the path title.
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
                    fieldName = "title";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.title());
                    fieldName = "content";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.content());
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
                // Rethrows the original throwable unchanged, including checked exceptions from the
                // generator, even though serialize declares none.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads one AboutSection from a JSON object, ignoring unknown properties and keeping defaults
     * for missing ones; Jackson calls resolve once before deserialize is used.
     */
    static final class JacksonDeserializer extends StdDeserializer<AboutSection>
            implements ResolvableDeserializer {
        /**
         * Set only in resolve; deserialize calls these, so they are null until resolution has run.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer featureIdDeserializer;
        public String defaultFeatureId;
        public JsonDeserializer titleDeserializer;
        public String defaultTitle;
        public JsonDeserializer contentDeserializer;
        public String defaultContent;

        public JacksonDeserializer() {
            super(AboutSection.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            // Each property gets the String deserializer found through the context, so any String
            // handler configured on the mapper applies here as well.
            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            typeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            featureIdDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            titleDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            contentDeserializer = context.findRootValueDeserializer(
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

        public JacksonDeserializer setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonDeserializer setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        @Override
        public AboutSection deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Works whether called on START_OBJECT or already on the first field name; in the
                // first case it steps forward so the loop begins on a field name or END_OBJECT.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Locals start at the defaults, so a missing property keeps its default; for
                // {"id":"a"} only id changes, and title and content stay at defaultTitle and
                // defaultContent.
                String id = this.defaultId;
                String type = this.defaultType;
                String featureId = this.defaultFeatureId;
                String title = this.defaultTitle;
                String content = this.defaultContent;
                // Each pass handles one name/value pair and ends on the next field name or
                // END_OBJECT; a repeated property is read again and its last value wins.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // Moves from the field name to its value, which the matching branch reads
                        // in place.
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // An explicit JSON null is not parsed; the resolved deserializer's
                            // null value replaces the default instead.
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
                        } else if (propertyName.equals("title")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                title = (String) titleDeserializer.getNullValue(context);
                            } else {
                                title = (String) titleDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("content")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                content = (String) contentDeserializer.getNullValue(context);
                            } else {
                                content = (String) contentDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Skips an unknown property; skipChildren passes over a nested object
                            // or array as a whole, e.g. "extra":{"a":[1,2]}, and leaves a scalar
                            // value where it is.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Tags the failure with AboutSection and the property being read, so the
                        // error path names that property.
                        throw JsonMappingException.wrapWithPath(e, AboutSection.class, propertyName);
                    }
                    // Moves past the value just read to the next field name or END_OBJECT.
                    parser.nextToken();
                }
                return new AutoValue_AboutSection(
                        id,
                        type,
                        featureId,
                        title,
                        content);
            } catch (Throwable t) {
                sneakyThrow(t);
                // Never reached, because sneakyThrow always throws; Java still requires a return
                // statement here.
                return null;
            }
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased at runtime, so t is thrown as is and
     * callers need not declare checked exceptions.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
