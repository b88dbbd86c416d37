/*
 * Converts Photo values to and from JSON objects with the keys id, title and image, without
 * relying on Jackson's reflective bean handling. JacksonModule registers JacksonSerializer for
 * writing. Its overridden deserializer lookup gives Jackson a new JacksonDeserializer that carries
 * the module's current defaults. Jackson calls resolve on that deserializer before deserialize,
 * which fills in the per-field deserializers that the parsing loop depends on. In both directions
 * every failure leaves through sneakyThrow, so checked exceptions escape methods that declare
 * none.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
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
public abstract class $AutoValue_Photo extends $$AutoValue_Photo {

    /**
     * Arguments pass straight to the superclass in id, title, image order, which is the order the
     * deserializer uses to build an AutoValue_Photo.
     */
    public $AutoValue_Photo(
            String id,
            String title,
            Image image)
    {
        super(id, title, image);
    }

    /**
     * Registers the Photo serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * These defaults are copied when Jackson asks for a Photo deserializer, not when the
         * module is built, so only setters called before that lookup change what missing keys fall
         * back to; if never set, they are null.
         */
        public String defaultId;
        public String defaultTitle;
        public Image defaultImage;

        public JacksonModule()
        {
            super("Photo", Version.unknownVersion());
            addSerializer(Photo.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom also matches subtypes of Photo, yet the returned
                            // deserializer always builds an AutoValue_Photo.
                            if (Photo.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultTitle(defaultTitle)
                                        .setDefaultImage(defaultImage);
                            }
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

        public JacksonModule setDefaultImage(Image defaultImage) {
            this.defaultImage = defaultImage;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<Photo> {
        @Override
        public void serialize(
                Photo value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Passing a null type serializer lets plain writing share the polymorphic path below.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Photo value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // With type information, the prefix call opens the object and adds the type id;
                // otherwise a bare start object is written, and the branch after the fields closes
                // the object in the matching way.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Photo.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName tracks the property being written so that a failure carries its path;
                // for example, an exception while writing the image is wrapped with path "image".
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "title";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.title());
                    fieldName = "image";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.image());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows the original or wrapped exception unchanged, letting checked exceptions
                // leave a method that declares none.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<Photo>
            implements ResolvableDeserializer {
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer titleDeserializer;
        public String defaultTitle;
        public JsonDeserializer imageDeserializer;
        public Image defaultImage;

        public JacksonDeserializer() {
            super(Photo.class);
        }

        /**
         * Jackson calls this after creating a ResolvableDeserializer and before using it, which is
         * why the field deserializers, null until then, are looked up here and not in the
         * constructor.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            titleDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            imageDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Image.class));
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonDeserializer setDefaultImage(Image defaultImage) {
            this.defaultImage = defaultImage;
            return this;
        }

        @Override
        public Photo deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // On the opening brace the parser steps to the first field name; if it is already
                // on a field name the loop starts directly, and an empty object meets END_OBJECT
                // at once and yields the defaults.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Absent keys keep these defaults; a key that appears twice keeps its last value,
                // because each match overwrites the local.
                String id = this.defaultId;
                String title = this.defaultTitle;
                Image image = this.defaultImage;
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // An explicit JSON null asks the field deserializer for its null value
                            // instead of parsing, and that result replaces the default.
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
                        } else if (propertyName.equals("image")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                image = (Image) imageDeserializer.getNullValue(context);
                            } else {
                                image = (Image) imageDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Unknown keys are skipped; for an object or array value, skipChildren
                            // moves past the whole structure, so the nextToken below lands on the
                            // next key.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // The class serves as the path reference because no Photo exists yet; for
                        // example, a bad title value is reported under "title".
                        throw JsonMappingException.wrapWithPath(e, Photo.class, propertyName);
                    }
                    parser.nextToken();
                }
                return new AutoValue_Photo(
                        id,
                        title,
                        image);
            } catch (Throwable t) {
                sneakyThrow(t);
                // This is never reached, since sneakyThrow always throws, but Java still needs a
                // return here.
                return null;
            }
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so t is rethrown as it is, while callers
     * need not declare it.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
