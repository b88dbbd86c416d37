/*
 * Maps TeamMember values to and from JSON objects with seven string properties, using a Jackson
 * module, a serializer and a deserializer nested in this class. Registering JacksonModule installs
 * the serializer directly and answers each TeamMember deserializer lookup with a fresh
 * JacksonDeserializer that carries the module's current default values. Jackson must call resolve
 * on that deserializer before deserialize, because resolve fetches the per-property String
 * deserializers. Both directions catch every Throwable and pass it to sneakyThrow, so checked I/O
 * errors escape methods that declare none.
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
public abstract class $AutoValue_TeamMember extends $$AutoValue_TeamMember {

    public $AutoValue_TeamMember(
            String id,
            String type,
            String featureId,
            String firstName,
            String lastName,
            String position,
            String company)
    {
        super(id, type, featureId, firstName, lastName, position, company);
    }

    /**
     * Registers the TeamMember serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * The seven defaults are public and mutable, and the anonymous lookup below reads them
         * each time it runs rather than when the module is built, so values set through the
         * setters after construction still reach deserializers looked up later.
         */
        public String defaultId;
        public String defaultType;
        public String defaultFeatureId;
        public String defaultFirstName;
        public String defaultLastName;
        public String defaultPosition;
        public String defaultCompany;

        public JacksonModule()
        {
            super("TeamMember", Version.unknownVersion());
            // The serializer has no fields, so this one instance serves every TeamMember written
            // through a mapper that registers the module.
            addSerializer(TeamMember.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom matches TeamMember and any subclass, so a request
                            // for the concrete AutoValue_TeamMember also gets this deserializer;
                            // every other type falls through to the ordinary SimpleDeserializers
                            // lookup.
                            if (TeamMember.class.isAssignableFrom(type.getRawClass())) {
                                // Each matching lookup builds a new deserializer holding a copy of
                                // the defaults at that moment; with setDefaultCompany("none")
                                // called earlier, an input object lacking "company" yields a
                                // member whose company is "none".
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultType(defaultType)
                                        .setDefaultFeatureId(defaultFeatureId)
                                        .setDefaultFirstName(defaultFirstName)
                                        .setDefaultLastName(defaultLastName)
                                        .setDefaultPosition(defaultPosition)
                                        .setDefaultCompany(defaultCompany);
                            }
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter returns the module so defaults can be chained after construction; passing
         * null means a missing property comes out as null.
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

        public JacksonModule setDefaultFirstName(String defaultFirstName) {
            this.defaultFirstName = defaultFirstName;
            return this;
        }

        public JacksonModule setDefaultLastName(String defaultLastName) {
            this.defaultLastName = defaultLastName;
            return this;
        }

        public JacksonModule setDefaultPosition(String defaultPosition) {
            this.defaultPosition = defaultPosition;
            return this;
        }

        public JacksonModule setDefaultCompany(String defaultCompany) {
            this.defaultCompany = defaultCompany;
            return this;
        }
    }

    /**
     * Writes every TeamMember property, none skipped, in the fixed order id, type, featureId,
     * firstName, lastName, position, company.
     */
    static final class JacksonSerializer extends JsonSerializer<TeamMember> {
        @Override
        public void serialize(
                TeamMember value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Plain serialization is the typed path with no type serializer, so serializeWithType
            // opens and closes a bare object without type information.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                TeamMember value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // The prefix branch here and the suffix branch after the fields must pair up: the
                // type serializer opens the object together with its type id and must also be the
                // one to close it.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, TeamMember.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName holds the property being written so a failure in any write is reported
                // with that property in its path; an exception thrown by value.position() surfaces
                // as a mapping error at "position".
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
                    fieldName = "firstName";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.firstName());
                    fieldName = "lastName";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.lastName());
                    fieldName = "position";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.position());
                    fieldName = "company";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.company());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // The overrides declare no checked exceptions, so any Throwable, including an
                // IOException from the generator, goes to sneakyThrow, which rethrows that same
                // object.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads one JSON object into a TeamMember, starting each property at its default and
     * overwriting only the properties present in the input.
     */
    static final class JacksonDeserializer extends StdDeserializer<TeamMember>
            implements ResolvableDeserializer {
        /**
         * The seven deserializer fields stay null until resolve runs, and deserialize uses them
         * with no null check.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer featureIdDeserializer;
        public String defaultFeatureId;
        public JsonDeserializer firstNameDeserializer;
        public String defaultFirstName;
        public JsonDeserializer lastNameDeserializer;
        public String defaultLastName;
        public JsonDeserializer positionDeserializer;
        public String defaultPosition;
        public JsonDeserializer companyDeserializer;
        public String defaultCompany;

        public JacksonDeserializer() {
            super(TeamMember.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            // All seven lookups ask the context for the root deserializer of String, so each
            // property is parsed with whatever String handling the mapper is configured with.
            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            typeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            featureIdDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            firstNameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            lastNameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            positionDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            companyDeserializer = context.findRootValueDeserializer(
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

        public JacksonDeserializer setDefaultFirstName(String defaultFirstName) {
            this.defaultFirstName = defaultFirstName;
            return this;
        }

        public JacksonDeserializer setDefaultLastName(String defaultLastName) {
            this.defaultLastName = defaultLastName;
            return this;
        }

        public JacksonDeserializer setDefaultPosition(String defaultPosition) {
            this.defaultPosition = defaultPosition;
            return this;
        }

        public JacksonDeserializer setDefaultCompany(String defaultCompany) {
            this.defaultCompany = defaultCompany;
            return this;
        }

        @Override
        public TeamMember deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Works whether called on START_OBJECT or already on the first field name;
                // stepping past START_OBJECT leaves both cases on a FIELD_NAME, or on END_OBJECT
                // for an empty object.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // A property missing from the input keeps its default; for {} with no defaults
                // set, all seven come out null.
                String id = this.defaultId;
                String type = this.defaultType;
                String featureId = this.defaultFeatureId;
                String firstName = this.defaultFirstName;
                String lastName = this.defaultLastName;
                String position = this.defaultPosition;
                String company = this.defaultCompany;
                // Each pass starts on a FIELD_NAME and, after the nextToken at the bottom, ends on
                // the next FIELD_NAME or on the closing END_OBJECT, where the parser is left on
                // return.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        // A property repeated in the input is assigned again each time, so its
                        // last occurrence wins.
                        if (propertyName.equals("id")) {
                            // An explicit JSON null goes through getNullValue, so a present null
                            // overrides the default: with defaultId set, {"id":null} gives the
                            // String deserializer's null value, not defaultId.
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
                        } else if (propertyName.equals("firstName")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                firstName = (String) firstNameDeserializer.getNullValue(context);
                            } else {
                                firstName = (String) firstNameDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("lastName")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                lastName = (String) lastNameDeserializer.getNullValue(context);
                            } else {
                                lastName = (String) lastNameDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("position")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                position = (String) positionDeserializer.getNullValue(context);
                            } else {
                                position = (String) positionDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("company")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                company = (String) companyDeserializer.getNullValue(context);
                            } else {
                                company = (String) companyDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Unknown properties are ignored: skipChildren moves over a nested
                            // object or array to its closing token and leaves a scalar in place,
                            // so the nextToken below reaches the next field either way.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Any failure while reading one property is rethrown as a mapping
                        // exception whose path names TeamMember and that property, such as
                        // "lastName".
                        throw JsonMappingException.wrapWithPath(e, TeamMember.class, propertyName);
                    }
                    parser.nextToken();
                }
                return new AutoValue_TeamMember(
                        id,
                        type,
                        featureId,
                        firstName,
                        lastName,
                        position,
                        company);
            } catch (Throwable t) {
                // sneakyThrow always throws, but its void signature gives the compiler no proof of
                // that, so the return null is needed to compile and is never reached.
                sneakyThrow(t);
                return null;
            }
        }
    }

    /**
     * The cast to T is erased at run time, so t is thrown unchanged, and because T is inferred as
     * an unchecked type at each call, callers need no throws clause.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
