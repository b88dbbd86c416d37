/*
 * Converts Sponsor.SimpleSponsor values to and from JSON objects with thirteen fixed keys, id
 * through files. JacksonModule, once registered with a mapper, installs JacksonSerializer for
 * writing. On each deserializer lookup for SimpleSponsor or a subtype, it builds a
 * JacksonDeserializer preloaded with the module's current default values. Jackson must call
 * resolve on that deserializer before deserialize, because resolve fills the per-field delegate
 * deserializers that the parse loop uses. Reading starts every property from its default,
 * overwrites it from any matching key, then passes all thirteen values to the
 * AutoValue_Sponsor_SimpleSponsor constructor; failures in either direction are rethrown through
 * sneakyThrow without being declared.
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
 * Suppresses every warning for the class, including the unchecked casts to List<FileItem> in
 * deserialize and to T in sneakyThrow.
 */
@SuppressWarnings("all")
public abstract class $AutoValue_Sponsor_SimpleSponsor extends $$AutoValue_Sponsor_SimpleSponsor {

    /**
     * Takes the thirteen properties in the same order as the JSON keys and as the constructor call
     * in deserialize; because this class is abstract, objects are made through the concrete
     * AutoValue_Sponsor_SimpleSponsor subclass.
     */
    public $AutoValue_Sponsor_SimpleSponsor(
            String id,
            String type,
            String featureId,
            String company,
            Image logo,
            String profile,
            String email,
            String phone,
            String website,
            String facebook,
            String twitter,
            String linkedin,
            List<FileItem> files)
    {
        // Hands every argument to the parent unchanged, so whatever checks apply to the values
        // happen there.
        super(id, type, featureId, company, logo, profile, email, phone, website, facebook, twitter, linkedin, files);
    }

    /**
     * Registers the SimpleSponsor serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Each default below starts as null and is read only when a deserializer is looked up, so
         * a setter called after Jackson has fetched a deserializer does not reach that instance.
         */
        public String defaultId;
        public String defaultType;
        public String defaultFeatureId;
        public String defaultCompany;
        public Image defaultLogo;
        public String defaultProfile;
        public String defaultEmail;
        public String defaultPhone;
        public String defaultWebsite;
        public String defaultFacebook;
        public String defaultTwitter;
        public String defaultLinkedin;
        /**
         * Passed by reference: the deserializer hands this same list object to the constructor for
         * every result whose JSON has no "files" key.
         */
        public List<FileItem> defaultFiles;

        public JacksonModule()
        {
            super("SimpleSponsor", Version.unknownVersion());
            // Every SimpleSponsor written through this module goes to JacksonSerializer, which
            // emits all thirteen keys whether or not the values are null.
            addSerializer(Sponsor.SimpleSponsor.class, new JacksonSerializer());
            // The anonymous lookup reads the module's default fields each time it runs, so
            // defaults set with the chained setters after construction take effect as long as they
            // are set before the mapper first asks for a deserializer.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom matches SimpleSponsor itself and any subtype, so a
                            // request for the concrete AutoValue_Sponsor_SimpleSponsor class gets
                            // this deserializer too; whatever the requested type, the result is
                            // built as that concrete class.
                            if (Sponsor.SimpleSponsor.class.isAssignableFrom(type.getRawClass())) {
                                // A fresh deserializer is built on every lookup and copies the
                                // thirteen defaults as they stand at that moment; its delegate
                                // fields stay null until resolve runs.
                                return new JacksonDeserializer()
                                        .setDefaultId(defaultId)
                                        .setDefaultType(defaultType)
                                        .setDefaultFeatureId(defaultFeatureId)
                                        .setDefaultCompany(defaultCompany)
                                        .setDefaultLogo(defaultLogo)
                                        .setDefaultProfile(defaultProfile)
                                        .setDefaultEmail(defaultEmail)
                                        .setDefaultPhone(defaultPhone)
                                        .setDefaultWebsite(defaultWebsite)
                                        .setDefaultFacebook(defaultFacebook)
                                        .setDefaultTwitter(defaultTwitter)
                                        .setDefaultLinkedin(defaultLinkedin)
                                        .setDefaultFiles(defaultFiles);
                            }
                            // Other types go to the base lookup, which leaves them to whatever
                            // else the mapper has registered or to its built-in handling.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter stores one default and returns the module so calls can be chained, e.g. new
         * JacksonModule().setDefaultType("x").setDefaultFiles(list).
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

        public JacksonModule setDefaultCompany(String defaultCompany) {
            this.defaultCompany = defaultCompany;
            return this;
        }

        public JacksonModule setDefaultLogo(Image defaultLogo) {
            this.defaultLogo = defaultLogo;
            return this;
        }

        public JacksonModule setDefaultProfile(String defaultProfile) {
            this.defaultProfile = defaultProfile;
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

        public JacksonModule setDefaultWebsite(String defaultWebsite) {
            this.defaultWebsite = defaultWebsite;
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

        public JacksonModule setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }
    }

    /**
     * Writes a SimpleSponsor as one JSON object whose key order is fixed: id, type, featureId,
     * company, logo, profile, email, phone, website, facebook, twitter, linkedin, files.
     */
    static final class JacksonSerializer extends JsonSerializer<Sponsor.SimpleSponsor> {
        @Override
        public void serialize(
                Sponsor.SimpleSponsor value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Plain serialization is the typed path with no type serializer, so both paths share
            // one body.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Sponsor.SimpleSponsor value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When polymorphic type handling is active, the type serializer writes the opening
                // of the object together with its type id, in place of a bare start-object.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Sponsor.SimpleSponsor.class);
                } else {
                    jgen.writeStartObject();
                }
                // Updated before each key, so a failure while writing a value (for example inside
                // logo) is wrapped with a path ending at "logo".
                String fieldName = null;
                try {
                    // Each key is written regardless of its value; null properties are not
                    // skipped, so a successful write always has all thirteen keys.
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "type";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.type());
                    fieldName = "featureId";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.featureId());
                    fieldName = "company";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.company());
                    fieldName = "logo";
                    jgen.writeFieldName(fieldName);
                    // The Image value goes through the generator's writeObject, so it is
                    // serialized by whatever serializer the mapper holds for its runtime type
                    // rather than by this class.
                    jgen.writeObject(value.logo());
                    fieldName = "profile";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.profile());
                    fieldName = "email";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.email());
                    fieldName = "phone";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.phone());
                    fieldName = "website";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.website());
                    fieldName = "facebook";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.facebook());
                    fieldName = "twitter";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.twitter());
                    fieldName = "linkedin";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.linkedin());
                    fieldName = "files";
                    jgen.writeFieldName(fieldName);
                    // Like logo, the list is handed to writeObject, which serializes each FileItem
                    // through the mapper's own serializers.
                    jgen.writeObject(value.files());
                } catch (Exception e) {
                    // The exception carries the SimpleSponsor as its reference object and the last
                    // key name, which Jackson reports in the path of the error message.
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                // Must mirror the opening branch: a typed prefix needs the typed suffix and a
                // plain start-object needs the plain end-object, or the output object is left
                // unbalanced.
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // serialize declares no checked exceptions, so IOException from the generator and
                // the JsonMappingException above leave through sneakyThrow unchanged rather than
                // being wrapped again.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads one JSON object into a SimpleSponsor key by key, using one delegate deserializer per
     * property. It implements ResolvableDeserializer so that Jackson calls resolve before use,
     * which is what fills those delegates.
     */
    static final class JacksonDeserializer extends StdDeserializer<Sponsor.SimpleSponsor>
            implements ResolvableDeserializer {
        /**
         * Delegates are paired with defaults: the delegate handles a key that is present, and the
         * default covers one that is missing.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer featureIdDeserializer;
        public String defaultFeatureId;
        public JsonDeserializer companyDeserializer;
        public String defaultCompany;
        public JsonDeserializer logoDeserializer;
        public Image defaultLogo;
        public JsonDeserializer profileDeserializer;
        public String defaultProfile;
        public JsonDeserializer emailDeserializer;
        public String defaultEmail;
        public JsonDeserializer phoneDeserializer;
        public String defaultPhone;
        public JsonDeserializer websiteDeserializer;
        public String defaultWebsite;
        public JsonDeserializer facebookDeserializer;
        public String defaultFacebook;
        public JsonDeserializer twitterDeserializer;
        public String defaultTwitter;
        public JsonDeserializer linkedinDeserializer;
        public String defaultLinkedin;
        public JsonDeserializer filesDeserializer;
        public List<FileItem> defaultFiles;

        public JacksonDeserializer() {
            super(Sponsor.SimpleSponsor.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            // Each delegate is looked up by its declared type from the context: eleven properties
            // use String, logo uses Image and files uses a List of FileItem.
            final TypeFactory factory = context.getTypeFactory();

            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            typeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            featureIdDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            companyDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            logoDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Image.class));
            profileDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            emailDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            phoneDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            websiteDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            facebookDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            twitterDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            linkedinDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            // Built as a parametric type so that the element type FileItem reaches the list
            // deserializer; a raw List would give elements as plain maps instead of FileItem
            // objects.
            filesDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(FileItem.class)));
        }

        /**
         * These setters mirror the module's, are called in a single chain from the module's
         * lookup, and each returns this.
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

        public JacksonDeserializer setDefaultCompany(String defaultCompany) {
            this.defaultCompany = defaultCompany;
            return this;
        }

        public JacksonDeserializer setDefaultLogo(Image defaultLogo) {
            this.defaultLogo = defaultLogo;
            return this;
        }

        public JacksonDeserializer setDefaultProfile(String defaultProfile) {
            this.defaultProfile = defaultProfile;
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

        public JacksonDeserializer setDefaultWebsite(String defaultWebsite) {
            this.defaultWebsite = defaultWebsite;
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

        public JacksonDeserializer setDefaultFiles(List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        /**
         * Accepts a parser on START_OBJECT, and also one already positioned on the first key or on
         * END_OBJECT, since the loop only needs to start on a key or the close.
         */
        @Override
        public Sponsor.SimpleSponsor deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Moving past START_OBJECT puts the parser on the first FIELD_NAME, or on
                // END_OBJECT for {}; in that case the loop is skipped and every property keeps its
                // default.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Each local starts at its default, so a key absent from the JSON yields the
                // default, e.g. {"id":"7"} with a module default type of "x" gives id 7 and type
                // x.
                String id = this.defaultId;
                String type = this.defaultType;
                String featureId = this.defaultFeatureId;
                String company = this.defaultCompany;
                Image logo = this.defaultLogo;
                String profile = this.defaultProfile;
                String email = this.defaultEmail;
                String phone = this.defaultPhone;
                String website = this.defaultWebsite;
                String facebook = this.defaultFacebook;
                String twitter = this.defaultTwitter;
                String linkedin = this.defaultLinkedin;
                List<FileItem> files = this.defaultFiles;
                // Each pass starts on a FIELD_NAME and ends, after the final nextToken, on the
                // next FIELD_NAME or on the closing END_OBJECT.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // Steps from the key to its value, which is where the delegate
                        // deserializers and skipChildren expect the parser to be.
                        parser.nextToken();
                        if (propertyName.equals("id")) {
                            // An explicit JSON null takes the delegate's getNullValue result
                            // rather than the default, so {"id":null} does not restore defaultId.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(context);
                            } else {
                                // A repeated key is simply read again, so the last occurrence
                                // wins.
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
                        } else if (propertyName.equals("company")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                company = (String) companyDeserializer.getNullValue(context);
                            } else {
                                company = (String) companyDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("logo")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                logo = (Image) logoDeserializer.getNullValue(context);
                            } else {
                                // The Image delegate from resolve consumes the whole nested value
                                // and leaves the parser on its last token, ready for the nextToken
                                // at the end of the pass.
                                logo = (Image) logoDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("profile")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                profile = (String) profileDeserializer.getNullValue(context);
                            } else {
                                profile = (String) profileDeserializer.deserialize(parser, context);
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
                        } else if (propertyName.equals("website")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                website = (String) websiteDeserializer.getNullValue(context);
                            } else {
                                website = (String) websiteDeserializer.deserialize(parser, context);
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
                        } else if (propertyName.equals("files")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                // This unchecked cast is covered by the class-level warning
                                // suppression; the element type was fixed when resolve built the
                                // delegate.
                                files = (List<FileItem>) filesDeserializer.getNullValue(context);
                            } else {
                                files = (List<FileItem>) filesDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Unknown keys are ignored rather than rejected. For an object or
                            // array value, skipChildren moves to its matching close; for a scalar
                            // it leaves the parser in place. Either way, the nextToken below lands
                            // on the next key or the end.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps failures with the class and the key being read, so an error
                        // inside, say, files reports a path ending at "files".
                        throw JsonMappingException.wrapWithPath(e, Sponsor.SimpleSponsor.class, propertyName);
                    }
                    // Advances from the last token of the value to the next key or END_OBJECT.
                    parser.nextToken();
                }
                // The thirteen values are passed by position, so their order must match the
                // constructor; most of them are Strings, and a swap would still compile.
                return new AutoValue_Sponsor_SimpleSponsor(
                        id,
                        type,
                        featureId,
                        company,
                        logo,
                        profile,
                        email,
                        phone,
                        website,
                        facebook,
                        twitter,
                        linkedin,
                        files);
            } catch (Throwable t) {
                // Rethrows IOException and the mapping exceptions above unchanged, even though
                // deserialize declares none.
                sneakyThrow(t);
                // Never reached, because sneakyThrow always throws; Java still requires a return,
                // since it cannot tell that the call never returns.
                return null;
            }
        }
    }

    /**
     * The throws type T is inferred as RuntimeException at the call sites, so callers need no
     * catch or throws clause. The erased cast then lets the original checked exception propagate
     * as it is.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
