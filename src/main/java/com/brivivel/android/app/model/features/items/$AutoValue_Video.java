/*
 * Maps Video values to and from JSON objects holding the string properties id, title and url by
 * way of a Jackson module, serializer and deserializer nested in this class. The module installs
 * the serializer and, on each Video deserializer lookup, returns a new deserializer seeded with
 * the module's defaults. Before deserializing, the deserializer's resolve fetches a String
 * deserializer for each property; all failures are rethrown unchanged through sneakyThrow.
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
public abstract class $AutoValue_Video extends $$AutoValue_Video {

    public $AutoValue_Video(
            String id,
            String title,
            String url)
    {
        super(id, title, url);
    }

    /**
     * Registers the Video serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Read by the lookup below at the moment Jackson asks for a Video deserializer, so setting
         * them after construction works as long as it happens before that lookup.
         */
        public String defaultId;
        public String defaultTitle;
        public String defaultUrl;

        public JacksonModule()
        {
            super("Video", Version.unknownVersion());
            addSerializer(Video.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // Covers Video and any subclass such as AutoValue_Video; with
                            // setDefaultTitle("Untitled"), an input of {"id":"v1","url":"u"}
                            // yields a Video titled "Untitled".
                            if (Video.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultTitle(defaultTitle)
                                        .setDefaultUrl(defaultUrl);
                            }
                            // Types other than Video are left to the standard SimpleDeserializers
                            // lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonModule setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }
    }

    /**
     * Emits id, title and url in that fixed order for every value, with no property left out.
     */
    static final class JacksonSerializer extends JsonSerializer<Video> {
        @Override
        public void serialize(
                Video value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Delegates with a null type serializer, which makes the shared body write a plain
            // object.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Video value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // Type-aware output opens with the type id here and must close through
                // writeTypeSuffixForObject below; the plain branch pairs writeStartObject with
                // writeEndObject.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Video.class);
                } else {
                    jgen.writeStartObject();
                }
                // Set before each write so an error is attributed to the property in progress,
                // e.g. a failure in value.url() is reported at "url".
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "title";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.title());
                    fieldName = "url";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.url());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows the same Throwable through sneakyThrow, letting an IOException leave a
                // method that declares no checked exceptions.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<Video>
            implements ResolvableDeserializer {
        /**
         * The three deserializer fields are filled only by resolve and used unguarded by
         * deserialize.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer titleDeserializer;
        public String defaultTitle;
        public JsonDeserializer urlDeserializer;
        public String defaultUrl;

        public JacksonDeserializer() {
            super(Video.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            // Asks the context for its root String deserializer for each of the three properties.
            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            titleDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            urlDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonDeserializer setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        @Override
        public Video deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Moves off START_OBJECT if present, so the loop starts on the first field name,
                // or on END_OBJECT for {}.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // A property absent from the input keeps its default: {"title":"Intro"} with no
                // defaults set gives a null id, title "Intro" and a null url.
                String id = this.defaultId;
                String title = this.defaultTitle;
                String url = this.defaultUrl;
                // Each pass consumes one field name and its value, ending on the next field name
                // or on the closing END_OBJECT, where the parser stays on return; a repeated
                // property keeps its last value.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // A present JSON null is turned into the String deserializer's null
                            // value, overriding defaultId rather than leaving it in place.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(context);
                            } else {
                                id = (String) idDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("title")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                title = (String) titleDeserializer.getNullValue(context);
                            } else {
                                title = (String) titleDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("url")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                url = (String) urlDeserializer.getNullValue(context);
                            } else {
                                url = (String) urlDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Skips an unknown property's value, including a whole nested object
                            // or array, so the loop stays aligned on field names.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Rethrows the failure with Video and the offending property, for example
                        // "title", in its path.
                        throw JsonMappingException.wrapWithPath(e, Video.class, propertyName);
                    }
                    parser.nextToken();
                }
                return new AutoValue_Video(
                        id,
                        title,
                        url);
            } catch (Throwable t) {
                // sneakyThrow never returns normally; the return null exists only because the
                // compiler sees a void method.
                sneakyThrow(t);
                return null;
            }
        }
    }

    /**
     * Throws t unchanged: the cast to the erased type parameter has no run-time effect, and an
     * unchecked inferred T spares callers a throws clause.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
