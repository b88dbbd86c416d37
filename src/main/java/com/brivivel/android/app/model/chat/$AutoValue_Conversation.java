/*
 * Extends the generated Conversation value class with a Jackson module that writes and reads a
 * Conversation as a JSON object with fixed field names. JacksonModule registers JacksonSerializer
 * for Conversation. Its SimpleDeserializers override hands out a fresh JacksonDeserializer for any
 * type assignable to Conversation, copying the module's default values into it. That deserializer
 * looks up per-field deserializers in resolve. Then deserialize starts every field at its default,
 * overwrites the fields present in the input and builds an AutoValue_Conversation. The description
 * property travels under the JSON name "content" in both directions.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.utils.JsonUtils;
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

import java.util.Date;
import java.util.List;

public abstract class $AutoValue_Conversation extends $$AutoValue_Conversation {

    /**
     * Forwards all thirteen values, in the same order, to $$AutoValue_Conversation.
     */
    public $AutoValue_Conversation(String id, String rev, ConversationEvent event, ConversationDescription description, ConversationType type, List<ChatParticipant> participants, List<Message> messages, int unread, boolean muted, List<String> permissions, Date createdAt, Date updatedAt, String lastCleared) {
        super(id, rev, event, description, type, participants, messages, unread, muted, permissions, createdAt, updatedAt, lastCleared);
    }

    /**
     * Holds the default value for each property, and those defaults are copied into each
     * deserializer the module creates. Set them before the mapper asks for a Conversation
     * deserializer, because a deserializer made earlier keeps the values it was given. List and
     * Date defaults are handed over by reference, not rebuilt.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Defaults start as null, with defaultUnread at 0 and defaultMuted at false, until a
         * setter changes them.
         */
        public String defaultId;
                
        public String defaultRev;
                
        public ConversationEvent defaultEvent;
                
        public ConversationDescription defaultDescription;
                
        public ConversationType defaultType;
                
        public List<ChatParticipant> defaultParticipants;
                
        public List<Message> defaultMessages;
                
        public int defaultUnread;
                
        public boolean defaultMuted;
                
        public List<String> defaultPermissions;
                
        public Date defaultCreatedAt;
                
        public Date defaultUpdatedAt;
                
        public String defaultLastCleared;
                

        public JacksonModule() {
            // Registers under the name "Conversation" with no version information.
            super("Conversation", Version.unknownVersion());
            addSerializer(Conversation.class, new JacksonSerializer());
            // Builds a new deserializer on every lookup so that it carries the module's current
            // defaults, instead of registering one fixed instance.
            setDeserializers(new SimpleDeserializers() {
              @Override
              public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription description) throws JsonMappingException {
                // Matches Conversation and any subclass or implementation, such as
                // AutoValue_Conversation. Any other type falls through to the superclass lookup.
                if (Conversation.class.isAssignableFrom(type.getRawClass())) {
                    JacksonDeserializer deserializer = new JacksonDeserializer();
                    deserializer.setDefaultId(defaultId);
                    deserializer.setDefaultRev(defaultRev);
                    deserializer.setDefaultEvent(defaultEvent);
                    deserializer.setDefaultDescription(defaultDescription);
                    deserializer.setDefaultType(defaultType);
                    deserializer.setDefaultParticipants(defaultParticipants);
                    deserializer.setDefaultMessages(defaultMessages);
                    deserializer.setDefaultUnread(defaultUnread);
                    deserializer.setDefaultMuted(defaultMuted);
                    deserializer.setDefaultPermissions(defaultPermissions);
                    deserializer.setDefaultCreatedAt(defaultCreatedAt);
                    deserializer.setDefaultUpdatedAt(defaultUpdatedAt);
                    deserializer.setDefaultLastCleared(defaultLastCleared);
                    return deserializer;
                }
                return super.findBeanDeserializer(type, config, description);
              }
            });
        }

                    /**
                     * Each setter returns the module so calls can be chained, e.g. new
                     * JacksonModule().setDefaultUnread(0).setDefaultMuted(false).
                     */
                    public JacksonModule setDefaultId(String defaultId) {
                this.defaultId = defaultId;
                return this;
            }
                    
                    public JacksonModule setDefaultRev(String defaultRev) {
                this.defaultRev = defaultRev;
                return this;
            }
                    
                    public JacksonModule setDefaultEvent(ConversationEvent defaultEvent) {
                this.defaultEvent = defaultEvent;
                return this;
            }
                    
                    public JacksonModule setDefaultDescription(ConversationDescription defaultDescription) {
                this.defaultDescription = defaultDescription;
                return this;
            }
                    
                    public JacksonModule setDefaultType(ConversationType defaultType) {
                this.defaultType = defaultType;
                return this;
            }
                    
                    public JacksonModule setDefaultParticipants(List<ChatParticipant> defaultParticipants) {
                this.defaultParticipants = defaultParticipants;
                return this;
            }
                    
                    public JacksonModule setDefaultMessages(List<Message> defaultMessages) {
                this.defaultMessages = defaultMessages;
                return this;
            }
                    
                    public JacksonModule setDefaultUnread(int defaultUnread) {
                this.defaultUnread = defaultUnread;
                return this;
            }
                    
                    public JacksonModule setDefaultMuted(boolean defaultMuted) {
                this.defaultMuted = defaultMuted;
                return this;
            }
                    
                    public JacksonModule setDefaultPermissions(List<String> defaultPermissions) {
                this.defaultPermissions = defaultPermissions;
                return this;
            }
                    
                    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
                this.defaultCreatedAt = defaultCreatedAt;
                return this;
            }
                    
                    public JacksonModule setDefaultUpdatedAt(Date defaultUpdatedAt) {
                this.defaultUpdatedAt = defaultUpdatedAt;
                return this;
            }
                    
                    public JacksonModule setDefaultLastCleared(String defaultLastCleared) {
                this.defaultLastCleared = defaultLastCleared;
                return this;
            }
                }

    /**
     * Writes every Conversation property as one JSON field, reading the values through the
     * accessors.
     */
    static final class JacksonSerializer extends JsonSerializer<Conversation> {

        @Override
        public void serialize(Conversation value, JsonGenerator jgen, SerializerProvider provider) {
            // Passes a null TypeSerializer, so a plain object is written between ordinary braces
            // with no type information.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(Conversation value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
            try {
                // When polymorphic type handling is active, the type serializer's prefix and
                // suffix take the place of the plain object braces.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Conversation.class);
                } else {
                    jgen.writeStartObject();
                }
                // Records the name of the field being written so a failure can be reported with
                // the field where it happened.
                String fieldName = null;
                try {
                    // All thirteen fields are written in this fixed order whatever their values,
                    // so no field is left out of the output.
                    jgen.writeFieldName(fieldName = "id");
                    jgen.writeString(value.id());
                    jgen.writeFieldName(fieldName = "rev");
                    jgen.writeString(value.rev());
                    jgen.writeFieldName(fieldName = "event");
                    jgen.writeObject(value.event());
                    // The description goes out under "content". JacksonDeserializer reads the same
                    // key, so the two must change together.
                    jgen.writeFieldName(fieldName = "content");
                    jgen.writeObject(value.description());
                    jgen.writeFieldName(fieldName = "type");
                    jgen.writeObject(value.type());
                    jgen.writeFieldName(fieldName = "participants");
                    jgen.writeObject(value.participants());
                    jgen.writeFieldName(fieldName = "messages");
                    jgen.writeObject(value.messages());
                    jgen.writeFieldName(fieldName = "unread");
                    // unread and muted are primitives and are written directly as a number and a
                    // boolean.
                    jgen.writeNumber(value.unread());
                    jgen.writeFieldName(fieldName = "muted");
                    jgen.writeBoolean(value.muted());
                    jgen.writeFieldName(fieldName = "permissions");
                    jgen.writeObject(value.permissions());
                    jgen.writeFieldName(fieldName = "createdAt");
                    jgen.writeObject(value.createdAt());
                    jgen.writeFieldName(fieldName = "updatedAt");
                    jgen.writeObject(value.updatedAt());
                    jgen.writeFieldName(fieldName = "lastCleared");
                    jgen.writeString(value.lastCleared());
                } catch (Exception e) {
                    // Attaches the Conversation and the current field name to the exception's
                    // path, e.g. a failure while writing messages reports "messages".
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (Throwable e) {
                // serialize declares no checked exceptions, so IOExceptions from the generator are
                // rethrown unchanged through sneakyThrow rather than wrapped.
                throw sneakyThrow(e);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Implements ResolvableDeserializer so that Jackson calls resolve after construction and
     * before use. deserialize relies on resolve having filled the per-field deserializers.
     */
    static final class JacksonDeserializer extends StdDeserializer<Conversation> implements ResolvableDeserializer {
        /**
         * The JsonDeserializer fields stay null until resolve assigns them. The default fields are
         * filled by JacksonModule through the setters.
         */
        public JsonDeserializer idDeserializer;
        public String defaultId;
            public JsonDeserializer revDeserializer;
        public String defaultRev;
            public JsonDeserializer eventDeserializer;
        public ConversationEvent defaultEvent;
            public JsonDeserializer descriptionDeserializer;
        public ConversationDescription defaultDescription;
            public JsonDeserializer typeDeserializer;
        public ConversationType defaultType;
            public JsonDeserializer participantsDeserializer;
        public List<ChatParticipant> defaultParticipants;
            public JsonDeserializer messagesDeserializer;
        public List<Message> defaultMessages;
        /**
         * unread and muted have no deserializer field. They are parsed with StdDeserializer's
         * primitive helpers.
         */
        public int defaultUnread;
        public boolean defaultMuted;
            public JsonDeserializer permissionsDeserializer;
        public List<String> defaultPermissions;
                public JsonDeserializer createdAtDeserializer;
        public Date defaultCreatedAt;
            public JsonDeserializer updatedAtDeserializer;
        public Date defaultUpdatedAt;
            public JsonDeserializer lastClearedDeserializer;
        public String defaultLastCleared;
            
        public JacksonDeserializer() {
            super(Conversation.class);
        }

        /**
         * Called by JacksonModule when it builds this deserializer. Each setter returns this so
         * calls can be chained.
         */
        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }
                    
        public JacksonDeserializer setDefaultRev(String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }
                    
        public JacksonDeserializer setDefaultEvent(ConversationEvent defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }
                    
        public JacksonDeserializer setDefaultDescription(ConversationDescription defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }
                    
        public JacksonDeserializer setDefaultType(ConversationType defaultType) {
            this.defaultType = defaultType;
            return this;
        }
                    
        public JacksonDeserializer setDefaultParticipants(List<ChatParticipant> defaultParticipants) {
            this.defaultParticipants = defaultParticipants;
            return this;
        }
                    
        public JacksonDeserializer setDefaultMessages(List<Message> defaultMessages) {
            this.defaultMessages = defaultMessages;
            return this;
        }
                    
        public JacksonDeserializer setDefaultUnread(int defaultUnread) {
            this.defaultUnread = defaultUnread;
            return this;
        }
                    
        public JacksonDeserializer setDefaultMuted(boolean defaultMuted) {
            this.defaultMuted = defaultMuted;
            return this;
        }
                    
        public JacksonDeserializer setDefaultPermissions(List<String> defaultPermissions) {
            this.defaultPermissions = defaultPermissions;
            return this;
        }
                    
        public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
            this.defaultCreatedAt = defaultCreatedAt;
            return this;
        }
                    
        public JacksonDeserializer setDefaultUpdatedAt(Date defaultUpdatedAt) {
            this.defaultUpdatedAt = defaultUpdatedAt;
            return this;
        }
                    
        public JacksonDeserializer setDefaultLastCleared(String defaultLastCleared) {
            this.defaultLastCleared = defaultLastCleared;
            return this;
        }
                

        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            // Looks up a root value deserializer for each property's declared type from the
            // current context.
            TypeFactory typeFactory = ctxt.getTypeFactory();
            idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            revDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            eventDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(ConversationEvent.class));
            descriptionDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(ConversationDescription.class));
            typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(ConversationType.class));
            // List properties are built as parametric types so the element type is known, e.g.
            // List<ChatParticipant> and not a raw List.
            participantsDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(ChatParticipant.class)));
            messagesDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Message.class)));
            permissionsDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(String.class)));
            createdAtDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Date.class));
            updatedAtDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Date.class));
            lastClearedDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
        }

        @Override
        public Conversation deserialize(JsonParser jp, DeserializationContext ctxt) {
            try {
                // Accepts a parser positioned either on the opening brace or already on the first
                // field name. The brace is stepped over so the loop always starts on a FIELD_NAME
                // or END_OBJECT.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                // Every local starts at its default, so a field missing from the input keeps the
                // default. For example, {"id":"a"} produces defaultUnread for unread and
                // defaultMessages for messages.
                String id = defaultId;
                String rev = defaultRev;
                ConversationEvent event = defaultEvent;
                ConversationDescription description = defaultDescription;
                ConversationType type = defaultType;
                List<ChatParticipant> participants = defaultParticipants;
                List<Message> messages = defaultMessages;
                int unread = defaultUnread;
                boolean muted = defaultMuted;
                List<String> permissions = defaultPermissions;
                        Date createdAt = defaultCreatedAt;
                Date updatedAt = defaultUpdatedAt;
                String lastCleared = defaultLastCleared;
                        // Each pass starts on a FIELD_NAME and ends on the next FIELD_NAME or
                        // END_OBJECT. For {}, the parser is already on END_OBJECT and every
                        // default is used.
                        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                    // The name must be read before advancing, since the next call moves the parser
                    // onto the value token.
                    String name = jp.getCurrentName();
                    try {
                        jp.nextToken();
                        
                        if (name.equals("id")) {
                            // An explicit JSON null goes through getNullValue, so {"id":null}
                            // yields the deserializer's null value rather than defaultId. Every
                            // other token is handed to the resolved String deserializer.
                            id = (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) idDeserializer.getNullValue(ctxt) : (String) idDeserializer.deserialize(jp, ctxt);
                        
                            
                        } else if (name.equals("rev")) {
                            rev = (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) revDeserializer.getNullValue(ctxt) : (String) revDeserializer.deserialize(jp, ctxt);
                        
                            
                        } else if (name.equals("event")) {
                            event = (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (ConversationEvent) eventDeserializer.getNullValue(ctxt) : (ConversationEvent) eventDeserializer.deserialize(jp, ctxt);
                        
                            
                        } else if (name.equals("content")) {
                            // The JSON key "content" fills the description property, matching the
                            // name the serializer writes.
                            description = (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (ConversationDescription) descriptionDeserializer.getNullValue(ctxt) : (ConversationDescription) descriptionDeserializer.deserialize(jp, ctxt);
                        
                            
                        } else if (name.equals("type")) {
                            // type is always read by Conversation.ConversationTypeDeserializer,
                            // obtained from the context for each occurrence, with no separate null
                            // check here. That class decides how a JSON null is treated.
                            type = (ConversationType) ctxt.deserializerInstance(null, Conversation.ConversationTypeDeserializer.class).deserialize(jp, ctxt);
                            
                        } else if (name.equals("participants")) {
                            participants = (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (List<ChatParticipant>) participantsDeserializer.getNullValue(ctxt) : (List<ChatParticipant>) participantsDeserializer.deserialize(jp, ctxt);
                        
                            
                        } else if (name.equals("messages")) {
                            messages = (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (List<Message>) messagesDeserializer.getNullValue(ctxt) : (List<Message>) messagesDeserializer.deserialize(jp, ctxt);
                        
                            
                        } else if (name.equals("unread")) {
                            // Converts the current token to an int through StdDeserializer's
                            // primitive parsing, which applies the context's coercion settings.
                            unread = _parseIntPrimitive(jp, ctxt);
                            
                        } else if (name.equals("muted")) {
                            muted = _parseBooleanPrimitive(jp, ctxt);
                            
                        } else if (name.equals("permissions")) {
                            permissions = (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (List<String>) permissionsDeserializer.getNullValue(ctxt) : (List<String>) permissionsDeserializer.deserialize(jp, ctxt);
                        
                            
                        } else if (name.equals("createdAt")) {
                            // Dates are read with JsonUtils.FullDateDeserializer, obtained from
                            // the context for each occurrence, without a null check here.
                            createdAt = (Date) ctxt.deserializerInstance(null, JsonUtils.FullDateDeserializer.class).deserialize(jp, ctxt);
                            
                        } else if (name.equals("updatedAt")) {
                            updatedAt = (Date) ctxt.deserializerInstance(null, JsonUtils.FullDateDeserializer.class).deserialize(jp, ctxt);
                            
                        } else if (name.equals("lastCleared")) {
                            lastCleared = (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) lastClearedDeserializer.getNullValue(ctxt) : (String) lastClearedDeserializer.deserialize(jp, ctxt);
                        
                            
                        } else {
                            // An unknown key is ignored. skipChildren jumps past a whole object or
                            // array value, e.g. {"extra":{"a":1}}. For a scalar it does nothing,
                            // and the nextToken below moves past the value.
                            jp.skipChildren();
                        }
                    } catch (Exception e) {
                        // Reports the failure with Conversation and the field name in the path,
                        // e.g. a bad "unread" value is reported under "unread".
                        throw JsonMappingException.wrapWithPath(e, Conversation.class, name);
                    }
                    // Value deserializers leave the parser on the last token of their value, so
                    // this step moves to the next field name or to END_OBJECT.
                    jp.nextToken();
                }
                // If a key appears twice, the last occurrence wins, because each branch overwrites
                // its local.
                return new AutoValue_Conversation(id, rev, event, description, type, participants, messages, unread, muted, permissions, createdAt, updatedAt, lastCleared);
            } catch (Throwable e) {
                // deserialize declares no checked exceptions here, so parser IOExceptions and the
                // wrapped mapping exceptions are rethrown unchanged.
                throw sneakyThrow(e);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
