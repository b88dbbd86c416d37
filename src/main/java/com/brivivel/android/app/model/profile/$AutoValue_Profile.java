/*
 * Reads and writes Profile values as JSON objects with Jackson, using a hand-written serializer
 * and deserializer for the ten Profile properties. JacksonModule registers both with an
 * ObjectMapper, and it holds per-property fallback values that it copies into each new
 * JacksonDeserializer when Jackson asks for a deserializer. The deserializer starts from those
 * fallbacks and walks the object one field at a time, overwriting only the properties present in
 * the JSON, and then builds an AutoValue_Profile. The serializer writes the same ten names in a
 * fixed order, so a rename must change both the read and the write side.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class $AutoValue_Profile extends $$AutoValue_Profile {

    /**
     * Passes all ten values unchanged to the superclass in the same order, so the parameter order
     * must stay in step with the superclass constructor and with the deserializer's final
     * constructor call.
     */
    public $AutoValue_Profile(
            final String id,
            final String rev,
            final String inviteStatus,
            final ProfileUtils.EmailVerified verified,
            final boolean isBanned,
            final Date createdAt,
            final Badge badge,
            final Map<String, String> social,
            final Map<String, String> settings,
            final List<ProfileSession> activeSessions) {
        super(id, rev, inviteStatus, verified, isBanned, createdAt, badge, social, settings, activeSessions);
    }

    static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
        public JacksonModule() {
            // The module is named "Profile" and has no version information.
            super("Profile", com.fasterxml.jackson.core.Version.unknownVersion());
            addSerializer(Profile.class, new JacksonSerializer());

            // Replaces the module's deserializer lookup with one that builds a fresh, configured
            // deserializer for each request instead of registering one fixed instance.
            setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
                @Override
                public com.fasterxml.jackson.databind.JsonDeserializer findBeanDeserializer(
                        final com.fasterxml.jackson.databind.JavaType type,
                        final com.fasterxml.jackson.databind.DeserializationConfig config,
                        final com.fasterxml.jackson.databind.BeanDescription beanDesc) throws JsonMappingException {
                    // isAssignableFrom also matches subclasses of Profile, so a request for a
                    // concrete implementation type receives this deserializer too.
                    if (Profile.class.isAssignableFrom(type.getRawClass())) {
                        final JacksonDeserializer deserializer = new JacksonDeserializer();
                        // The module's default fields are read here, at lookup time, so a setter
                        // called after this lookup has no effect on deserializers that were
                        // already returned.
                        deserializer.setDefaultId(defaultId);
                        deserializer.setDefaultRev(defaultRev);
                        deserializer.setDefaultInviteStatus(defaultInviteStatus);
                        deserializer.setDefaultVerified(defaultVerified);
                        deserializer.setDefaultIsBanned(defaultIsBanned);
                        deserializer.setDefaultCreatedAt(defaultCreatedAt);
                        deserializer.setDefaultBadge(defaultBadge);
                        deserializer.setDefaultSocial(defaultSocial);
                        deserializer.setDefaultSettings(defaultSettings);
                        deserializer.setDefaultActiveSessions(defaultActiveSessions);
                        return deserializer;
                    }
                    // Any type that is not a Profile falls through to the normal lookup.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Each default field and its setter supply the starting value for one property when the
         * JSON leaves that property out. The setters return the module so calls can be chained,
         * for example new JacksonModule().setDefaultId("x").setDefaultIsBanned(true), and any
         * default left unset stays null, or false for the boolean.
         */
        public List<ProfileSession> defaultActiveSessions;
        public JacksonModule setDefaultActiveSessions(final List<ProfileSession> defaultActiveSessions) {
            this.defaultActiveSessions = defaultActiveSessions;
            return this;
        }

        public Badge defaultBadge;
        public JacksonModule setDefaultBadge(final Badge defaultBadge) {
            this.defaultBadge = defaultBadge;
            return this;
        }

        public Date defaultCreatedAt;
        public JacksonModule setDefaultCreatedAt(final Date defaultCreatedAt) {
            this.defaultCreatedAt = defaultCreatedAt;
            return this;
        }

        public String defaultId;
        public JacksonModule setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public String defaultInviteStatus;
        public JacksonModule setDefaultInviteStatus(final String defaultInviteStatus) {
            this.defaultInviteStatus = defaultInviteStatus;
            return this;
        }

        public boolean defaultIsBanned;
        public JacksonModule setDefaultIsBanned(final boolean defaultIsBanned) {
            this.defaultIsBanned = defaultIsBanned;
            return this;
        }

        public String defaultRev;
        public JacksonModule setDefaultRev(final String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }

        public Map<String, String> defaultSettings;
        public JacksonModule setDefaultSettings(final Map<String, String> defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }

        public Map<String, String> defaultSocial;
        public JacksonModule setDefaultSocial(final Map<String, String> defaultSocial) {
            this.defaultSocial = defaultSocial;
            return this;
        }

        public ProfileUtils.EmailVerified defaultVerified;
        public JacksonModule setDefaultVerified(final ProfileUtils.EmailVerified defaultVerified) {
            this.defaultVerified = defaultVerified;
            return this;
        }
    }

    /**
     * Must be resolved before use, because the field deserializers below stay null until resolve()
     * fills them in.
     */
    static final class JacksonDeserializer
            extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<Profile>
            implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {
        public JacksonDeserializer() {
            super(Profile.class);
        }

        /**
         * Jackson calls this once after construction because the class implements
         * ResolvableDeserializer, so each value deserializer is looked up once and not on every
         * parse.
         */
        @Override
        public void resolve(final com.fasterxml.jackson.databind.DeserializationContext ctxt)
                throws JsonMappingException {
            final com.fasterxml.jackson.databind.type.TypeFactory tf = ctxt.getTypeFactory();
            idDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(String.class));
            revDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(String.class));
            inviteStatusDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(String.class));
            verifiedDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(ProfileUtils.EmailVerified.class));
            createdAtDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(Date.class));
            badgeDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(Badge.class));
            // Both maps are built as parametric Map<String,String> types so their values are read
            // as strings and not as general JSON nodes.
            socialDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructParametricType(Map.class, tf.constructType(String.class), tf.constructType(String.class)));
            settingsDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructParametricType(Map.class, tf.constructType(String.class), tf.constructType(String.class)));
            activeSessionsDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructParametricType(List.class, tf.constructType(ProfileSession.class)));
        }

        /**
         * These fields are set only by resolve(). Calling deserialize before resolve would fail on
         * the first matching field.
         */
        public com.fasterxml.jackson.databind.JsonDeserializer idDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer revDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer inviteStatusDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer verifiedDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer createdAtDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer badgeDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer socialDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer settingsDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer activeSessionsDeserializer;

        /**
         * The same defaults as the module's fields, copied onto this instance. A property takes
         * its value from here only when its key does not appear in the JSON.
         */
        public List<ProfileSession> defaultActiveSessions;
        public JacksonDeserializer setDefaultActiveSessions(final List<ProfileSession> defaultActiveSessions) {
            this.defaultActiveSessions = defaultActiveSessions;
            return this;
        }

        public Badge defaultBadge;
        public JacksonDeserializer setDefaultBadge(final Badge defaultBadge) {
            this.defaultBadge = defaultBadge;
            return this;
        }

        public Date defaultCreatedAt;
        public JacksonDeserializer setDefaultCreatedAt(final Date defaultCreatedAt) {
            this.defaultCreatedAt = defaultCreatedAt;
            return this;
        }

        public String defaultId;
        public JacksonDeserializer setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public String defaultInviteStatus;
        public JacksonDeserializer setDefaultInviteStatus(final String defaultInviteStatus) {
            this.defaultInviteStatus = defaultInviteStatus;
            return this;
        }

        public boolean defaultIsBanned;
        public JacksonDeserializer setDefaultIsBanned(final boolean defaultIsBanned) {
            this.defaultIsBanned = defaultIsBanned;
            return this;
        }

        public String defaultRev;
        public JacksonDeserializer setDefaultRev(final String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }

        public Map<String, String> defaultSettings;
        public JacksonDeserializer setDefaultSettings(final Map<String, String> defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }

        public Map<String, String> defaultSocial;
        public JacksonDeserializer setDefaultSocial(final Map<String, String> defaultSocial) {
            this.defaultSocial = defaultSocial;
            return this;
        }

        public ProfileUtils.EmailVerified defaultVerified;
        public JacksonDeserializer setDefaultVerified(final ProfileUtils.EmailVerified defaultVerified) {
            this.defaultVerified = defaultVerified;
            return this;
        }

        @Override
        public Profile deserialize(
                final com.fasterxml.jackson.core.JsonParser jp,
                final com.fasterxml.jackson.databind.DeserializationContext ctxt)
                throws java.io.IOException, com.fasterxml.jackson.core.JsonProcessingException {
            // Steps past the opening brace when the parser is still on it. If the parser already
            // sits on a field name or on the closing brace, it does not move.
            if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                jp.nextToken();
            }

            // The locals start from the defaults, so a property missing from the input keeps its
            // default. An explicit JSON null still replaces the default, because the branches
            // below assign whatever the null handling returns.
            String id = defaultId;
            String rev = defaultRev;
            String inviteStatus = defaultInviteStatus;
            ProfileUtils.EmailVerified verified = defaultVerified;
            boolean isBanned = defaultIsBanned;
            Date createdAt = defaultCreatedAt;
            Badge badge = defaultBadge;
            Map<String, String> social = defaultSocial;
            Map<String, String> settings = defaultSettings;
            List<ProfileSession> activeSessions = defaultActiveSessions;

            // Every pass starts on a FIELD_NAME token and ends on the next FIELD_NAME or
            // END_OBJECT. For example, {"id":"a","x":{"y":1}} sets id to "a", skips the nested
            // object under x, and stops at the outer closing brace. For {}, the loop never runs
            // and every property keeps its default.
            while (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
                final String fieldName = jp.getCurrentName();
                try {
                    // Moves from the field name onto its value, so each branch sees the value
                    // token. A repeated key is read again, and the last occurrence wins.
                    jp.nextToken();
                    if (fieldName.equals("id")) {
                        // A JSON null goes to getNullValue and not to deserialize, so the string
                        // deserializer decides what null becomes.
                        id = (String) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                                ? idDeserializer.getNullValue(ctxt)
                                : idDeserializer.deserialize(jp, ctxt));
                    }
                    else if (fieldName.equals("rev")) {
                        rev = (String) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                                ? revDeserializer.getNullValue(ctxt)
                                : revDeserializer.deserialize(jp, ctxt));
                    }
                    else if (fieldName.equals("inviteStatus")) {
                        inviteStatus = (String) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                                ? inviteStatusDeserializer.getNullValue(ctxt)
                                : inviteStatusDeserializer.deserialize(jp, ctxt));
                    }
                    else if (fieldName.equals("verified")) {
                        // Uses the custom EmailVerifiedDeserializer from the context rather than
                        // the resolved field, and calls it even when the token is null, so that
                        // class must handle null input itself.
                        verified = (ProfileUtils.EmailVerified) ctxt.deserializerInstance(null, ProfileUtils.EmailVerifiedDeserializer.class).deserialize(jp, ctxt);
                    }
                    else if (fieldName.equals("isBanned")) {
                        // Uses StdDeserializer's primitive boolean parsing, so the result is
                        // always a plain boolean and never a boxed null.
                        isBanned = _parseBooleanPrimitive(jp, ctxt);
                    }
                    else if (fieldName.equals("createdAt")) {
                        createdAt = (Date) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                                ? createdAtDeserializer.getNullValue(ctxt)
                                : createdAtDeserializer.deserialize(jp, ctxt));
                    }
                    else if (fieldName.equals("badge")) {
                        badge = (Badge) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                                ? badgeDeserializer.getNullValue(ctxt)
                                : badgeDeserializer.deserialize(jp, ctxt));
                    }
                    else if (fieldName.equals("social")) {
                        // The raw Map cast is unchecked. The element types come from the
                        // Map<String,String> type that resolve() requested.
                        social = (Map) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                                ? socialDeserializer.getNullValue(ctxt)
                                : socialDeserializer.deserialize(jp, ctxt));
                    }
                    else if (fieldName.equals("settings")) {
                        settings = (Map) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL
                                ? settingsDeserializer.getNullValue(ctxt)
                                : settingsDeserializer.deserialize(jp, ctxt));
                    }
                    else if (fieldName.equals("activeSessions")) {
                        // As with verified, a custom deserializer taken from the context reads the
                        // whole value, and a null token is passed to it as well.
                        activeSessions = (List) ctxt.deserializerInstance(null, JsonUtils.ProfileSessionsDeserializer.class).deserialize(jp, ctxt);
                    }
                    else {
                        // On a nested object or array, this moves to its matching end token. On a
                        // scalar it leaves the parser where it is. In both cases the nextToken
                        // call below then moves on to the next field.
                        jp.skipChildren();
                    }
                } catch (final Exception e) {
                    // Records Profile and the failing field name in the exception's path, so a
                    // parse error names the property that caused it.
                    throw JsonMappingException.wrapWithPath(e, Profile.class, fieldName);
                }
                // Moves past the value just read, onto the next field name or the closing brace
                // that ends the loop.
                jp.nextToken();
            }

            // Arguments must follow the constructor order above, where several neighbouring
            // parameters share the type String or Map<String,String>, so a swap would still
            // compile.
            return new AutoValue_Profile(
                    id,
                    rev,
                    inviteStatus,
                    verified,
                    isBanned,
                    createdAt,
                    badge,
                    social,
                    settings,
                    activeSessions);
        }
    }

    /**
     * Writes every property on each call, including ones whose value is null, so the output always
     * has the same ten keys in a fixed order.
     */
    static final class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<Profile> {
        public JacksonSerializer() {}

        @Override
        public void serialize(
                final Profile value,
                final com.fasterxml.jackson.core.JsonGenerator jgen,
                final com.fasterxml.jackson.databind.SerializerProvider provider)
                throws java.io.IOException, com.fasterxml.jackson.core.JsonGenerationException {
            // Sends the plain case through serializeWithType with no type serializer, so both
            // cases share one body.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                final Profile value,
                final com.fasterxml.jackson.core.JsonGenerator jgen,
                final com.fasterxml.jackson.databind.SerializerProvider provider,
                final com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer)
                throws java.io.IOException, com.fasterxml.jackson.core.JsonGenerationException {
            // When polymorphic typing is active, the type serializer writes the opening brace
            // together with its type marker. Otherwise a plain brace is written. The matching
            // close below must use the same branch.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, Profile.class);
            } else {
                jgen.writeStartObject();
            }

            // Holds the name of the field being written, so that an exception thrown part way
            // through is reported with that field's name.
            String fieldName = null;
            try {
                fieldName = "id";
                jgen.writeFieldName(fieldName);
                jgen.writeString(value.id());
                fieldName = "rev";
                jgen.writeFieldName(fieldName);
                jgen.writeString(value.rev());
                fieldName = "inviteStatus";
                jgen.writeFieldName(fieldName);
                jgen.writeString(value.inviteStatus());
                fieldName = "verified";
                jgen.writeFieldName(fieldName);
                // writeObject hands non-string values to the generator's codec, so the nested
                // types and the maps are written by whatever serializers the mapper has for them.
                jgen.writeObject(value.verified());
                fieldName = "isBanned";
                jgen.writeFieldName(fieldName);
                jgen.writeBoolean(value.isBanned());
                fieldName = "createdAt";
                jgen.writeFieldName(fieldName);
                jgen.writeObject(value.createdAt());
                fieldName = "badge";
                jgen.writeFieldName(fieldName);
                jgen.writeObject(value.badge());
                fieldName = "social";
                jgen.writeFieldName(fieldName);
                jgen.writeObject(value.social());
                fieldName = "settings";
                jgen.writeFieldName(fieldName);
                jgen.writeObject(value.settings());
                fieldName = "activeSessions";
                jgen.writeFieldName(fieldName);
                jgen.writeObject(value.activeSessions());
            } catch (final Exception e) {
                // Wraps any failure with the Profile instance and the current field name as the
                // path. The closing brace or type suffix is then never written.
                throw JsonMappingException.wrapWithPath(e, value, fieldName);
            }

            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }
}
