/*
 * Converts Speaker.SimpleSpeaker values to and from JSON objects with fifteen properties, thirteen
 * Strings plus a List<String> and a List<FileItem>, through Jackson. JacksonModule keeps a default
 * for each property. Whenever Jackson asks for a deserializer of a type assignable to
 * Speaker.SimpleSpeaker, it builds a new JacksonDeserializer carrying the defaults current at that
 * moment. Jackson then calls resolve, which looks up one delegate deserializer per property,
 * before deserialize walks the object's fields. The serializer writes all fifteen properties in
 * one fixed order, and failures on both sides are wrapped with the failing property name and
 * rethrown through sneakyThrow.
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

@SuppressWarnings("all")
public abstract class $AutoValue_Speaker_SimpleSpeaker extends $$AutoValue_Speaker_SimpleSpeaker {

    /**
     * The fifteen values are handed on unchanged and in this order; since thirteen are Strings,
     * swapping two positions here or at a call site still compiles, so the order must be kept in
     * step with the superclass constructor and with the construction at the end of deserialize.
     */
    public $AutoValue_Speaker_SimpleSpeaker(
            String id,
            String type,
            String featureId,
            String firstName,
            String lastName,
            String position,
            String company,
            String description,
            String email,
            String phone,
            String facebook,
            String twitter,
            String linkedin,
            List<String> scheduleSessions,
            List<FileItem> files)
    {
        super(id, type, featureId, firstName, lastName, position, company, description, email, phone, facebook, twitter, linkedin, scheduleSessions, files);
    }

    /**
     * Registers the SimpleSpeaker serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Every default starts as null because all fifteen are reference types, so with no setter
         * called an absent property reaches the constructor as null.
         */
        public String defaultId;
        public String defaultType;
        public String defaultFeatureId;
        public String defaultFirstName;
        public String defaultLastName;
        public String defaultPosition;
        public String defaultCompany;
        public String defaultDescription;
        public String defaultEmail;
        public String defaultPhone;
        public String defaultFacebook;
        public String defaultTwitter;
        public String defaultLinkedin;
        /**
         * The list defaults are stored and passed on by reference, so every deserializer built
         * from this module falls back to the very same list object.
         */
        public List<String> defaultScheduleSessions;
        public List<FileItem> defaultFiles;

        /**
         * The module is registered under the name "SimpleSpeaker" with an unknown version; the
         * serializer keeps no fields, so one instance serves every call.
         */
        public JacksonModule()
        {
            super("SimpleSpeaker", Version.unknownVersion());
            addSerializer(Speaker.SimpleSpeaker.class, new JacksonSerializer());
            // The anonymous lookup reads the module's default fields each time it runs, not once
            // at construction.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom means a requested subtype also gets this
                            // deserializer, which always builds AutoValue_Speaker_SimpleSpeaker.
                            if (Speaker.SimpleSpeaker.class.isAssignableFrom(type.getRawClass())) {
                                // A fresh instance is built per lookup, and its delegate fields
                                // stay empty until Jackson calls resolve on it.
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultType(defaultType)
                                        .setDefaultFeatureId(defaultFeatureId)
                                        .setDefaultFirstName(defaultFirstName)
                                        .setDefaultLastName(defaultLastName)
                                        .setDefaultPosition(defaultPosition)
                                        .setDefaultCompany(defaultCompany)
                                        .setDefaultDescription(defaultDescription)
                                        .setDefaultEmail(defaultEmail)
                                        .setDefaultPhone(defaultPhone)
                                        .setDefaultFacebook(defaultFacebook)
                                        .setDefaultTwitter(defaultTwitter)
                                        .setDefaultLinkedin(defaultLinkedin)
                                        .setDefaultScheduleSessions(defaultScheduleSessions)
                                        .setDefaultFiles(defaultFiles);
                            }
                            // Any other type falls back to SimpleDeserializers' own lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter stores its value and returns the module so calls chain, e.g. new
         * JacksonModule().setDefaultType("x").setDefaultFiles(list); because the lookup reads
         * fields lazily, a setter affects deserializers built after it runs.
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

        public JacksonModule setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public JacksonModule setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        public JacksonModule setDefaultPhone(String defaultPhone) {
            this.defaultPhone = defaultPhone;
            return this;
        }

        public JacksonModule setDefaultFacebook(String defaultFacebook) {
            this.defaultFacebook = defaultFacebook;
            return this;
        }

        public JacksonModule setDefaultTwitter(String defaultTwitter) {
            this.defaultTwitter = defaultTwitter;
            return this;
        }

        public JacksonModule setDefaultLinkedin(String defaultLinkedin) {
            this.defaultLinkedin = defaultLinkedin;
            return this;
        }

        /**
         * The caller's list itself is kept, so later changes the caller makes to it show through
         * in deserializers built from this module.
         */
        public JacksonModule setDefaultScheduleSessions(List<String> defaultScheduleSessions) {
            this.defaultScheduleSessions = defaultScheduleSessions;
            return this;
        }

        public JacksonModule setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<Speaker.SimpleSpeaker> {
        @Override
        public void serialize(
                Speaker.SimpleSpeaker value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // A null TypeSerializer makes serializeWithType write plain object braces with no type
            // id.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Speaker.SimpleSpeaker value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // Under polymorphic typing the TypeSerializer writes the opening and the type id,
                // so the closing must come from the same TypeSerializer below to keep the output
                // balanced.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Speaker.SimpleSpeaker.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName is set before each write, so a failure inside the files list, for
                // instance, is reported against "files".
                String fieldName = null;
                try {
                    // The order of these writes is the output order, from id first to files last;
                    // deserialize accepts properties in any order.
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
                    fieldName = "description";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.description());
                    fieldName = "email";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.email());
                    fieldName = "phone";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.phone());
                    fieldName = "facebook";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.facebook());
                    fieldName = "twitter";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.twitter());
                    fieldName = "linkedin";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.linkedin());
                    fieldName = "scheduleSessions";
                    jgen.writeFieldName(fieldName);
                    // The two lists go through writeObject, which hands them to the generator's
                    // codec, while the Strings above are written directly.
                    jgen.writeObject(value.scheduleSessions());
                    fieldName = "files";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.files());
                } catch (Exception e) {
                    // wrapWithPath attaches the speaker value and the property name to the
                    // exception's path.
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Catching Throwable also catches the generator's IOException, which this method
                // does not declare; sneakyThrow rethrows the same object unwrapped.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Each property has a pair of fields: a delegate filled by resolve and a default filled by the
     * setters the module's lookup calls.
     */
    static final class JacksonDeserializer extends StdDeserializer<Speaker.SimpleSpeaker>
            implements ResolvableDeserializer {
        /**
         * All fifteen delegates stay null until resolve runs, so deserialize before resolve would
         * fail at the first recognised property.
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
        public JsonDeserializer descriptionDeserializer;
        public String defaultDescription;
        public JsonDeserializer emailDeserializer;
        public String defaultEmail;
        public JsonDeserializer phoneDeserializer;
        public String defaultPhone;
        public JsonDeserializer facebookDeserializer;
        public String defaultFacebook;
        public JsonDeserializer twitterDeserializer;
        public String defaultTwitter;
        public JsonDeserializer linkedinDeserializer;
        public String defaultLinkedin;
        public JsonDeserializer scheduleSessionsDeserializer;
        public List<String> defaultScheduleSessions;
        public JsonDeserializer filesDeserializer;
        public List<FileItem> defaultFiles;

        public JacksonDeserializer() {
            super(Speaker.SimpleSpeaker.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            // Each String property gets its own lookup, although all thirteen ask the context for
            // the same String type.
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
            descriptionDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            emailDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            phoneDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            facebookDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            twitterDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            linkedinDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            // constructParametricType builds List<String>, so the delegate reads a JSON array and
            // deserializes each element as a String.
            scheduleSessionsDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(String.class)));
            // For List<FileItem>, each element goes through whatever deserializer the context
            // finds for FileItem.
            filesDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(FileItem.class)));
        }

        /**
         * These setters return this so the module's lookup can chain all fifteen in one
         * expression.
         */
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

        public JacksonDeserializer setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public JacksonDeserializer setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        public JacksonDeserializer setDefaultPhone(String defaultPhone) {
            this.defaultPhone = defaultPhone;
            return this;
        }

        public JacksonDeserializer setDefaultFacebook(String defaultFacebook) {
            this.defaultFacebook = defaultFacebook;
            return this;
        }

        public JacksonDeserializer setDefaultTwitter(String defaultTwitter) {
            this.defaultTwitter = defaultTwitter;
            return this;
        }

        public JacksonDeserializer setDefaultLinkedin(String defaultLinkedin) {
            this.defaultLinkedin = defaultLinkedin;
            return this;
        }

        public JacksonDeserializer setDefaultScheduleSessions(List<String> defaultScheduleSessions) {
            this.defaultScheduleSessions = defaultScheduleSessions;
            return this;
        }

        public JacksonDeserializer setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        @Override
        public Speaker.SimpleSpeaker deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Starting on START_OBJECT steps to the first field name; starting already on a
                // field name reads from there.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Each local starts at its default. For {"id":"s1","extra":{"a":1},"files":null},
                // id becomes "s1", the unknown extra object is skipped, files takes the delegate's
                // null value, and the other twelve keep their defaults.
                String id = this.defaultId;
                String type = this.defaultType;
                String featureId = this.defaultFeatureId;
                String firstName = this.defaultFirstName;
                String lastName = this.defaultLastName;
                String position = this.defaultPosition;
                String company = this.defaultCompany;
                String description = this.defaultDescription;
                String email = this.defaultEmail;
                String phone = this.defaultPhone;
                String facebook = this.defaultFacebook;
                String twitter = this.defaultTwitter;
                String linkedin = this.defaultLinkedin;
                List<String> scheduleSessions = this.defaultScheduleSessions;
                List<FileItem> files = this.defaultFiles;
                // Each pass starts on a FIELD_NAME; for {} the loop body never runs and every
                // property keeps its default.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // Steps from the field name onto its value token, which the branch below
                        // then reads.
                        parser.nextToken();
                        // Names are compared exactly, so "Id" falls through to skipChildren; if a
                        // name appears twice, the later value wins because each match overwrites
                        // the local.
                        if (propertyName.equals("id")) {
                            // An explicit JSON null takes the delegate's null value instead of the
                            // default, so {"id":null} and {} can differ when a default id is set.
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
                        } else if (propertyName.equals("description")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                description = (String) descriptionDeserializer.getNullValue(context);
                            } else {
                                description = (String) descriptionDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("email")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                email = (String) emailDeserializer.getNullValue(context);
                            } else {
                                email = (String) emailDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("phone")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                phone = (String) phoneDeserializer.getNullValue(context);
                            } else {
                                phone = (String) phoneDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("facebook")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                facebook = (String) facebookDeserializer.getNullValue(context);
                            } else {
                                facebook = (String) facebookDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("twitter")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                twitter = (String) twitterDeserializer.getNullValue(context);
                            } else {
                                twitter = (String) twitterDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("linkedin")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                linkedin = (String) linkedinDeserializer.getNullValue(context);
                            } else {
                                linkedin = (String) linkedinDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("scheduleSessions")) {
                            // A null list takes the collection delegate's null value, not
                            // defaultScheduleSessions.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                scheduleSessions = (List<String>) scheduleSessionsDeserializer.getNullValue(context);
                            } else {
                                scheduleSessions = (List<String>) scheduleSessionsDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("files")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                files = (List<FileItem>) filesDeserializer.getNullValue(context);
                            } else {
                                files = (List<FileItem>) filesDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // For an unknown property with an object or array value, skipChildren
                            // moves to that value's closing token; a scalar value is left as is.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // The exception is wrapped with the SimpleSpeaker class and the property
                        // name, so the error path shows which field failed.
                        throw JsonMappingException.wrapWithPath(e, Speaker.SimpleSpeaker.class, propertyName);
                    }
                    // Moves past the value, or past the skipped container's end, to the next
                    // FIELD_NAME or END_OBJECT.
                    parser.nextToken();
                }
                // The arguments are positional and mostly Strings, so this order must match the
                // constructor's parameter order exactly.
                return new AutoValue_Speaker_SimpleSpeaker(
                        id,
                        type,
                        featureId,
                        firstName,
                        lastName,
                        position,
                        company,
                        description,
                        email,
                        phone,
                        facebook,
                        twitter,
                        linkedin,
                        scheduleSessions,
                        files);
            } catch (Throwable t) {
                sneakyThrow(t);
                // sneakyThrow always throws, but Java still requires a return statement here.
                return null;
            }
        }
    }

    /**
     * The cast to the type parameter T does nothing at run time because of erasure, and callers
     * infer T as an unchecked type, so any Throwable escapes without a throws clause.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
