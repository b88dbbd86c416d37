/*
 * Turns Group values into JSON objects with three string properties (id, name, icon) and back
 * again. Both directions are bundled into a Jackson module. The module registers the serializer
 * and a deserializer lookup that builds a new JacksonDeserializer carrying the module's current
 * defaults. Serialization writes the properties in a fixed order. Deserialization starts from the
 * defaults, replaces them from matching JSON properties and ignores the rest. All failures are
 * rethrown through sneakyThrow, so IOException passes through methods that declare no checked
 * exceptions.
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
public abstract class $AutoValue_Group extends $$AutoValue_Group {

    /**
     * Forwards id, name and icon to the superclass unchanged and in this order.
     */
    public $AutoValue_Group(
            String id,
            String name,
            String icon)
    {
        super(id, name, icon);
    }

    /**
     * Registers the Group serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Values given to every deserializer this module creates; a JSON object without the
         * matching property keeps them, and they are null unless a setter was called.
         */
        public String defaultId;
        public String defaultName;
        public String defaultIcon;

        public JacksonModule()
        {
            // Names the module Group and gives it no version number.
            super("Group", Version.unknownVersion());
            addSerializer(Group.class, new JacksonSerializer());
            // Replacing the deserializer lookup means Group values are read by JacksonDeserializer
            // instead of Jackson's default bean handling.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom also matches any subclass of Group, yet the
                            // deserializer always returns an AutoValue_Group.
                            if (Group.class.isAssignableFrom(type.getRawClass())) {
                                // Defaults are copied at this moment, so setting them later does
                                // not change a deserializer Jackson already holds.
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultName(defaultName)
                                        .setDefaultIcon(defaultIcon);
                            }
                            // Other types fall back to SimpleDeserializers' own mappings, which
                            // this module leaves empty, so Jackson's normal lookup decides.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Setters return the module so defaults can be chained before registration.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonModule setDefaultIcon(String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<Group> {
        @Override
        public void serialize(
                Group value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // A call without type information goes through the typed path with typeSer null, which
            // writes plain braces.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Group value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // Under polymorphic typing, typeSer writes the opening brace together with the
                // type id.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Group.class);
                } else {
                    jgen.writeStartObject();
                }
                // Holds the property being written so a failure is wrapped with its name in the
                // path; e.g. an error while writing value.icon() reports icon.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.name());
                    fieldName = "icon";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.icon());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows without wrapping, so an IOException from the generator escapes this
                // method even though it declares none.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads one Group object. resolve must run first, since the three field deserializers stay
     * null until it does.
     */
    static final class JacksonDeserializer extends StdDeserializer<Group>
            implements ResolvableDeserializer {
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer iconDeserializer;
        public String defaultIcon;

        public JacksonDeserializer() {
            super(Group.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            // All three properties are Strings, so each field gets the same root String
            // deserializer from the context.
            final TypeFactory factory = context.getTypeFactory();

            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            nameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            iconDeserializer = context.findRootValueDeserializer(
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

        public JacksonDeserializer setDefaultIcon(String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        @Override
        public Group deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Steps past the opening brace if the parser stands on it; otherwise the parser
                // must already be on a field name or the closing brace.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Missing properties keep their defaults; e.g. {"name":"Work"} with defaultIcon
                // "star" gives name Work, icon star and the default id.
                String id = this.defaultId;
                String name = this.defaultName;
                String icon = this.defaultIcon;
                // Each pass reads a field name, moves to its value, consumes the value, then moves
                // to the next name or END_OBJECT.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // A JSON null takes the String deserializer's null value; a property
                            // seen twice keeps its later value.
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
                        } else if (propertyName.equals("icon")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                icon = (String) iconDeserializer.getNullValue(context);
                            } else {
                                icon = (String) iconDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // skipChildren jumps over a nested object or array and does nothing
                            // for a scalar, keeping the loop aligned on field names.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // The error path names Group and the property that failed.
                        throw JsonMappingException.wrapWithPath(e, Group.class, propertyName);
                    }
                    parser.nextToken();
                }
                return new AutoValue_Group(
                        id,
                        name,
                        icon);
            } catch (Throwable t) {
                // sneakyThrow never returns; the return below only satisfies Java's rule that a
                // value-returning method must end in a return or a throw.
                sneakyThrow(t);
                return null;
            }
        }
    }

    /**
     * The cast to T erases to Throwable at runtime, so the exception is thrown unchanged without
     * being declared.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
