/*
 * Converts Query values to and from JSON objects that hold three string properties: id, name and
 * query. JacksonModule registers JacksonSerializer for writing. For reading, it installs a lookup
 * that builds a new JacksonDeserializer carrying the module's default values. Jackson has to call
 * resolve on that deserializer before deserialize, because resolve fills in the per-property
 * String deserializers that deserialize uses. Properties missing from the input keep their
 * defaults, unknown properties are skipped, and any failure is rethrown unchecked through
 * sneakyThrow.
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
public abstract class $AutoValue_Query extends $$AutoValue_Query {

    /**
     * Passes the three values to the superclass in the order id, name, query; deserialize builds
     * its result with the same order.
     */
    public $AutoValue_Query(
            String id,
            String name,
            String query)
    {
        super(id, name, query);
    }

    /**
     * Registers the Query serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * These defaults are read each time the lookup below creates a deserializer, and they stay
         * null unless a setter is called.
         */
        public String defaultId;
        public String defaultName;
        public String defaultQuery;

        public JacksonModule()
        {
            super("Query", Version.unknownVersion());
            addSerializer(Query.class, new JacksonSerializer());
            // A custom lookup reads the defaults from this module's fields when Jackson asks for a
            // deserializer, not when the module is built, so setters called after construction
            // still affect lookups made later.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom matches Query and any subtype, so a request for a
                            // concrete Query class also gets this deserializer.
                            if (Query.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultName(defaultName)
                                        .setDefaultQuery(defaultQuery);
                            }
                            // Every other type falls back to the normal SimpleDeserializers
                            // lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter returns the module so calls can be chained before the module is registered.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonModule setDefaultQuery(String defaultQuery) {
            this.defaultQuery = defaultQuery;
            return this;
        }
    }

    /**
     * Writes the three properties as JSON strings in the fixed order id, name, query.
     */
    static final class JacksonSerializer extends JsonSerializer<Query> {
        @Override
        public void serialize(
                Query value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Passing a null TypeSerializer makes serializeWithType write a plain start and end
            // object.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Query value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                if (typeSer != null) {
                    // With type information, the TypeSerializer opens the object and adds whatever
                    // type id the mapper is configured to embed, in place of a bare
                    // writeStartObject.
                    typeSer.writeTypePrefixForObject(value, jgen, Query.class);
                } else {
                    jgen.writeStartObject();
                }
                // Tracks the field being written so a failure reports its property name; for
                // example, if name() throws, the wrapped exception's path ends at "name".
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.name());
                    fieldName = "query";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.query());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows IOException and other checked throwables unchanged, since this method
                // declares none.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads one JSON object into a Query, starting from the defaults copied in through the
     * setters.
     */
    static final class JacksonDeserializer extends StdDeserializer<Query>
            implements ResolvableDeserializer {
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer queryDeserializer;
        public String defaultQuery;

        public JacksonDeserializer() {
            super(Query.class);
        }

        /**
         * Jackson calls this after construction, and it must run before deserialize, because until
         * then the three deserializer fields are null.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            nameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            queryDeserializer = context.findRootValueDeserializer(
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

        public JacksonDeserializer setDefaultQuery(String defaultQuery) {
            this.defaultQuery = defaultQuery;
            return this;
        }

        @Override
        public Query deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Accepts a parser positioned either on START_OBJECT or already on the first field
                // name.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                String id = this.defaultId;
                String name = this.defaultName;
                String query = this.defaultQuery;
                // Each pass handles one property: read its name, step to its value, read the
                // value, then step to the next field name or END_OBJECT. For {"id":"a","x":[1,2]}
                // with default name "n", id becomes "a", x is skipped and name stays "n". A
                // repeated property keeps its last value.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // An explicit JSON null goes to getNullValue instead of deserialize,
                            // so the String deserializer decides what null becomes.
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
                        } else if (propertyName.equals("query")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                query = (String) queryDeserializer.getNullValue(context);
                            } else {
                                query = (String) queryDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // skipChildren passes over a nested object or array; on a scalar it
                            // does nothing, and the nextToken below moves past it.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps the failure with Query and the property name so the error shows
                        // where in the input it happened.
                        throw JsonMappingException.wrapWithPath(e, Query.class, propertyName);
                    }
                    parser.nextToken();
                }
                return new AutoValue_Query(
                        id,
                        name,
                        query);
            } catch (Throwable t) {
                sneakyThrow(t);
                // Never reached because sneakyThrow always throws; it only satisfies the
                // compiler's need for a return.
                return null;
            }
        }
    }

    /**
     * The cast to the type parameter is erased at runtime, so the original throwable is thrown as
     * is, and checked ones pass through methods that do not declare them.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
