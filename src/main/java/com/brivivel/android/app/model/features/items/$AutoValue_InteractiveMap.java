/*
 * Reads and writes InteractiveMap values as JSON objects with the keys id, featureId, name, image
 * and booths, handling each key explicitly instead of by bean introspection. JacksonModule
 * registers JacksonSerializer for writing. For reading, each deserializer lookup on an
 * InteractiveMap type gets a new JacksonDeserializer that carries the module's current defaults.
 * resolve must run before deserialize so the per-field deserializers exist. deserialize then
 * overwrites the defaults with the keys it finds and builds an AutoValue_InteractiveMap, and
 * errors in either direction are wrapped with the failing field name and rethrown through
 * sneakyThrow.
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

import java.util.List;

/**
 * The constructor passes its five values straight to the superclass; the nested Jackson types hold
 * all the JSON logic.
 */
@SuppressWarnings("all")
public abstract class $AutoValue_InteractiveMap extends $$AutoValue_InteractiveMap {

    public $AutoValue_InteractiveMap(
            String id,
            String featureId,
            String name,
            Image image,
            List<Booth> booths)
    {
        super(id, featureId, name, image, booths);
    }

    /**
     * Registers the InteractiveMap serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Defaults start null and are copied into a deserializer only when one is created, so a
         * change made later does not reach deserializers already handed out.
         */
        public String defaultId;
        public String defaultFeatureId;
        public String defaultName;
        public Image defaultImage;
        public List<Booth> defaultBooths;

        public JacksonModule()
        {
            super("InteractiveMap", Version.unknownVersion());
            addSerializer(InteractiveMap.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom matches InteractiveMap and any subtype such as
                            // AutoValue_InteractiveMap; every other type falls through to the base
                            // lookup.
                            if (InteractiveMap.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultFeatureId(defaultFeatureId)
                                        .setDefaultName(defaultName)
                                        .setDefaultImage(defaultImage)
                                        .setDefaultBooths(defaultBooths);
                            }
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Setters return the module so defaults can be chained before the module is registered
         * with a mapper.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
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

        public JacksonModule setDefaultImage(Image defaultImage) {
            this.defaultImage = defaultImage;
            return this;
        }

        public JacksonModule setDefaultBooths(List<Booth> defaultBooths) {
            this.defaultBooths = defaultBooths;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<InteractiveMap> {
        @Override
        public void serialize(
                InteractiveMap value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Plain serialization is the typed path with a null type serializer, which makes the
            // else branches write a bare start and end object.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                InteractiveMap value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                if (typeSer != null) {
                    // When polymorphic typing is configured, the type serializer opens the object
                    // with its type id, and the matching suffix call below closes it in place of
                    // writeEndObject.
                    typeSer.writeTypePrefixForObject(value, jgen, InteractiveMap.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName is set before each write so a failure is wrapped with the field being
                // written, for example booths when one Booth cannot be serialized.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "featureId";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.featureId());
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.name());
                    fieldName = "image";
                    jgen.writeFieldName(fieldName);
                    // writeObject serializes through the generator's codec, so nested Image and
                    // Booth values use the mapper's own serializers.
                    jgen.writeObject(value.image());
                    fieldName = "booths";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.booths());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // The method declares no checked exceptions, so IOException and
                // JsonMappingException are rethrown unchanged through sneakyThrow.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<InteractiveMap>
            implements ResolvableDeserializer {
        /**
         * These five deserializers stay null until resolve runs, and deserialize dereferences
         * them.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer featureIdDeserializer;
        public String defaultFeatureId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer imageDeserializer;
        public Image defaultImage;
        public JsonDeserializer boothsDeserializer;
        public List<Booth> defaultBooths;

        public JacksonDeserializer() {
            super(InteractiveMap.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            // Jackson calls resolve after creating a ResolvableDeserializer; each field's
            // deserializer comes from the context, so any custom String or Image handling in the
            // mapper applies here.
            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            featureIdDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            nameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            imageDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Image.class));
            // booths is looked up as List<Booth> rather than a raw List so its elements are read
            // as Booth values, not generic maps.
            boothsDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(Booth.class)));
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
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

        public JacksonDeserializer setDefaultImage(Image defaultImage) {
            this.defaultImage = defaultImage;
            return this;
        }

        public JacksonDeserializer setDefaultBooths(List<Booth> defaultBooths) {
            this.defaultBooths = defaultBooths;
            return this;
        }

        @Override
        public InteractiveMap deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // At the opening brace the parser is moved to the first field name; otherwise it
                // must already sit on a field name or END_OBJECT.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Keys missing from the input keep their defaults; for {} the loop never runs and
                // all five defaults reach the constructor.
                String id = this.defaultId;
                String featureId = this.defaultFeatureId;
                String name = this.defaultName;
                Image image = this.defaultImage;
                List<Booth> booths = this.defaultBooths;
                // Each pass starts on a FIELD_NAME and ends on that field's last value token, so
                // the nextToken below reaches the next key or the closing brace; a repeated key is
                // read twice and its last value wins.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // An explicit JSON null is not handed to the deserializer;
                            // getNullValue supplies the value instead, so {"name": null} replaces
                            // any default name.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(context);
                            } else {
                                id = (String) idDeserializer.deserialize(parser, context);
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
                        } else if (propertyName.equals("image")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                image = (Image) imageDeserializer.getNullValue(context);
                            } else {
                                image = (Image) imageDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("booths")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                booths = (List<Booth>) boothsDeserializer.getNullValue(context);
                            } else {
                                booths = (List<Booth>) boothsDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // For an unknown key, skipChildren jumps past a nested object or array
                            // and leaves a scalar alone. For example, in {"extra":[1,[2]]} it
                            // moves to the final ] so the next key is read correctly.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // The class and propertyName add a path entry, so an error inside one
                        // booth is reported under booths.
                        throw JsonMappingException.wrapWithPath(e, InteractiveMap.class, propertyName);
                    }
                    parser.nextToken();
                }
                return new AutoValue_InteractiveMap(
                        id,
                        featureId,
                        name,
                        image,
                        booths);
            } catch (Throwable t) {
                sneakyThrow(t);
                // Never reached because sneakyThrow always throws, but the compiler needs a return
                // after a void call.
                return null;
            }
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable leaves the caller without
     * being declared or wrapped.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
