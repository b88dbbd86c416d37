/*
 * Converts Message values to and from JSON objects with Jackson. JacksonModule registers
 * JacksonSerializer for Message and a deserializer lookup that, for any requested type assignable
 * to Message, builds a new JacksonDeserializer loaded with the module's current default values.
 * Jackson calls resolve on that deserializer before use, which fetches delegate deserializers for
 * the non-boolean properties. deserialize then starts every property from its default, overwrites
 * those found in the JSON object and constructs AutoValue_Message. The serializer writes all
 * eleven properties in a fixed order and wraps any failure with the name of the property being
 * written.
 */
package com.brivivel.android.app.model.chat;

import java.util.Date;

/**
 * Holds the Jackson module, deserializer and serializer for Message as nested classes; its
 * constructor only forwards.
 */
public abstract class $$AutoValue_Message extends $$$AutoValue_Message {
    
    /**
     * Hands the eleven property values, in this order, unchanged to $$$AutoValue_Message.
     */
    public $$AutoValue_Message(final String id, final String rev, final String ownerId, final String conversationId, final Date createdAt, final Date updatedAt, final MessageContent content, final boolean seen, final boolean deleted, final String tag, final Message.Status status) {
        super(id, rev, ownerId, conversationId, createdAt, updatedAt, content, seen, deleted, tag, status);
    }
    
    /**
     * A Jackson module to register on an ObjectMapper; its public default fields and chained
     * setters decide what a deserialized Message holds for properties missing from the JSON.
     */
    static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
        
        /**
         * Defaults copied into each deserializer when it is created; if unset, the object ones
         * stay null and the two booleans stay false.
         */
        public String defaultId;
        public String defaultRev;
        public String defaultOwnerId;
        public String defaultConversationId;
        public Date defaultCreatedAt;
        public Date defaultUpdatedAt;
        public com.brivivel.android.app.model.chat.MessageContent defaultContent;
        public boolean defaultSeen;
        public boolean defaultDeleted;
        public String defaultTag;
        public com.brivivel.android.app.model.chat.Message.Status defaultStatus;
        
        public JacksonModule() {
            // Registers under the name "Message" with no version information.
            super("Message", com.fasterxml.jackson.core.Version.unknownVersion());
            this.addSerializer(com.brivivel.android.app.model.chat.Message.class, new com.brivivel.android.app.model.chat.$$AutoValue_Message.JacksonSerializer());
            // Replaces the module's deserializer lookup with this anonymous one, so Message types
            // are handled by the override below rather than by a class-to-deserializer map.
            this.setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
                
                @Override
                public com.fasterxml.jackson.databind.JsonDeserializer<?> findBeanDeserializer(com.fasterxml.jackson.databind.JavaType type, com.fasterxml.jackson.databind.DeserializationConfig config, com.fasterxml.jackson.databind.BeanDescription beanDesc) throws com.fasterxml.jackson.databind.JsonMappingException {
                    // Raw class of the requested type, ignoring any generic parameters.
                    Class<?> raw = type.getRawClass();
                    // isAssignableFrom matches Message itself and any subtype, so a request for
                    // AutoValue_Message is also served here.
                    if (com.brivivel.android.app.model.chat.Message.class.isAssignableFrom(raw)) {
                        // A fresh deserializer per lookup, holding a snapshot of the defaults;
                        // changing the module's defaults afterward does not alter deserializers
                        // already handed out.
                        return new com.brivivel.android.app.model.chat.$$AutoValue_Message.JacksonDeserializer()
                            .setDefaultId(defaultId)
                            .setDefaultRev(defaultRev)
                            .setDefaultOwnerId(defaultOwnerId)
                            .setDefaultConversationId(defaultConversationId)
                            .setDefaultCreatedAt(defaultCreatedAt)
                            .setDefaultUpdatedAt(defaultUpdatedAt)
                            .setDefaultContent(defaultContent)
                            .setDefaultSeen(defaultSeen)
                            .setDefaultDeleted(defaultDeleted)
                            .setDefaultTag(defaultTag)
                            .setDefaultStatus(defaultStatus);
                    }
                    
                    // Every other type goes to the standard SimpleDeserializers lookup.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }
        
        /**
         * Each setter stores one default and returns the module for chaining; set them before
         * Jackson first asks for a Message deserializer so that the snapshot taken at that point
         * includes them.
         */
        public JacksonModule setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }
        
        public JacksonModule setDefaultRev(final String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }
        
        public JacksonModule setDefaultOwnerId(final String defaultOwnerId) {
            this.defaultOwnerId = defaultOwnerId;
            return this;
        }
        
        public JacksonModule setDefaultConversationId(final String defaultConversationId) {
            this.defaultConversationId = defaultConversationId;
            return this;
        }
        
        public JacksonModule setDefaultCreatedAt(final Date defaultCreatedAt) {
            this.defaultCreatedAt = defaultCreatedAt;
            return this;
        }
        
        public JacksonModule setDefaultUpdatedAt(final Date defaultUpdatedAt) {
            this.defaultUpdatedAt = defaultUpdatedAt;
            return this;
        }
        
        public JacksonModule setDefaultContent(final com.brivivel.android.app.model.chat.MessageContent defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }
        
        public JacksonModule setDefaultSeen(final boolean defaultSeen) {
            this.defaultSeen = defaultSeen;
            return this;
        }
        
        public JacksonModule setDefaultDeleted(final boolean defaultDeleted) {
            this.defaultDeleted = defaultDeleted;
            return this;
        }
        
        public JacksonModule setDefaultTag(final String defaultTag) {
            this.defaultTag = defaultTag;
            return this;
        }
        
        public JacksonModule setDefaultStatus(final com.brivivel.android.app.model.chat.Message.Status defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }
    }
    
    /**
     * Reads one JSON object into a Message, filling absent properties from its defaults.
     */
    static final class JacksonDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<com.brivivel.android.app.model.chat.Message> implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {
        
        /**
         * Delegates for the non-boolean properties, null until resolve runs; deserialize uses them
         * without a null check, so it relies on Jackson calling resolve first.
         */
        public com.fasterxml.jackson.databind.JsonDeserializer idDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer revDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer ownerIdDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer conversationIdDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer createdAtDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer updatedAtDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer contentDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer tagDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer statusDeserializer;
        
        /**
         * Starting values for each property; JacksonModule fills them through the setters below.
         */
        public String defaultId;
        public String defaultRev;
        public String defaultOwnerId;
        public String defaultConversationId;
        public Date defaultCreatedAt;
        public Date defaultUpdatedAt;
        public com.brivivel.android.app.model.chat.MessageContent defaultContent;
        public boolean defaultSeen;
        public boolean defaultDeleted;
        public String defaultTag;
        public com.brivivel.android.app.model.chat.Message.Status defaultStatus;
        
        public JacksonDeserializer() {
            super(com.brivivel.android.app.model.chat.Message.class);
        }
        
        @Override
        public void resolve(com.fasterxml.jackson.databind.DeserializationContext ctxt) throws com.fasterxml.jackson.databind.JsonMappingException {
            com.fasterxml.jackson.databind.type.TypeFactory tf = ctxt.getTypeFactory();
            idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            revDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            ownerIdDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            conversationIdDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            createdAtDeserializer = ctxt.findRootValueDeserializer(tf.constructType(Date.class));
            updatedAtDeserializer = ctxt.findRootValueDeserializer(tf.constructType(Date.class));
            contentDeserializer = ctxt.findRootValueDeserializer(tf.constructType(com.brivivel.android.app.model.chat.MessageContent.class));
            tagDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            statusDeserializer = ctxt.findRootValueDeserializer(tf.constructType(com.brivivel.android.app.model.chat.Message.Status.class));
        }
        
        /**
         * Setters return this so JacksonModule can chain all eleven in one expression.
         */
        public JacksonDeserializer setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }
        
        public JacksonDeserializer setDefaultRev(final String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }
        
        public JacksonDeserializer setDefaultOwnerId(final String defaultOwnerId) {
            this.defaultOwnerId = defaultOwnerId;
            return this;
        }
        
        public JacksonDeserializer setDefaultConversationId(final String defaultConversationId) {
            this.defaultConversationId = defaultConversationId;
            return this;
        }
        
        public JacksonDeserializer setDefaultCreatedAt(final Date defaultCreatedAt) {
            this.defaultCreatedAt = defaultCreatedAt;
            return this;
        }
        
        public JacksonDeserializer setDefaultUpdatedAt(final Date defaultUpdatedAt) {
            this.defaultUpdatedAt = defaultUpdatedAt;
            return this;
        }
        
        public JacksonDeserializer setDefaultContent(final com.brivivel.android.app.model.chat.MessageContent defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }
        
        public JacksonDeserializer setDefaultSeen(final boolean defaultSeen) {
            this.defaultSeen = defaultSeen;
            return this;
        }
        
        public JacksonDeserializer setDefaultDeleted(final boolean defaultDeleted) {
            this.defaultDeleted = defaultDeleted;
            return this;
        }
        
        public JacksonDeserializer setDefaultTag(final String defaultTag) {
            this.defaultTag = defaultTag;
            return this;
        }
        
        public JacksonDeserializer setDefaultStatus(final com.brivivel.android.app.model.chat.Message.Status defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }
        
        @Override
        public com.brivivel.android.app.model.chat.Message deserialize(final com.fasterxml.jackson.core.JsonParser jp, final com.fasterxml.jackson.databind.DeserializationContext ctxt) throws java.io.IOException {
            // step past the opening brace so the parser sits on the first field name
            if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                jp.nextToken();
            }
            
            // starting values are the defaults
            
            String idLocal = defaultId;
            String revLocal = defaultRev;
            String ownerIdLocal = defaultOwnerId;
            String conversationIdLocal = defaultConversationId;
            Date createdAtLocal = defaultCreatedAt;
            Date updatedAtLocal = defaultUpdatedAt;
            com.brivivel.android.app.model.chat.MessageContent contentLocal = defaultContent;
            boolean seenLocal = defaultSeen;
            boolean deletedLocal = defaultDeleted;
            String tagLocal = defaultTag;
            com.brivivel.android.app.model.chat.Message.Status statusLocal = defaultStatus;
            
            // iterate through the properties
            
            while (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
                // Read before nextToken, which moves off the name onto the value.
                String fieldName = jp.getCurrentName();
                try {
                    jp.nextToken(); // read to the value
                    
                    // An explicit JSON null takes the delegate's null value instead of the
                    // default, so "id": null replaces a default id, while leaving "id" out keeps
                    // the default. seen and deleted are read straight to primitive booleans by
                    // StdDeserializer's helper, with no delegate.
                    if (fieldName.equals("id")) idLocal = (String) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? idDeserializer.getNullValue(ctxt) : idDeserializer.deserialize(jp, ctxt));
                    else if (fieldName.equals("rev")) revLocal = (String) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? revDeserializer.getNullValue(ctxt) : revDeserializer.deserialize(jp, ctxt));
                    else if (fieldName.equals("ownerId")) ownerIdLocal = (String) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? ownerIdDeserializer.getNullValue(ctxt) : ownerIdDeserializer.deserialize(jp, ctxt));
                    else if (fieldName.equals("conversationId")) conversationIdLocal = (String) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? conversationIdDeserializer.getNullValue(ctxt) : conversationIdDeserializer.deserialize(jp, ctxt));
                    else if (fieldName.equals("createdAt")) createdAtLocal = (Date) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? createdAtDeserializer.getNullValue(ctxt) : createdAtDeserializer.deserialize(jp, ctxt));
                    else if (fieldName.equals("updatedAt")) updatedAtLocal = (Date) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? updatedAtDeserializer.getNullValue(ctxt) : updatedAtDeserializer.deserialize(jp, ctxt));
                    else if (fieldName.equals("content")) contentLocal = (com.brivivel.android.app.model.chat.MessageContent) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? contentDeserializer.getNullValue(ctxt) : contentDeserializer.deserialize(jp, ctxt));
                    else if (fieldName.equals("seen")) seenLocal = _parseBooleanPrimitive(jp, ctxt);
                    else if (fieldName.equals("deleted")) deletedLocal = _parseBooleanPrimitive(jp, ctxt);
                    else if (fieldName.equals("tag")) tagLocal = (String) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? tagDeserializer.getNullValue(ctxt) : tagDeserializer.deserialize(jp, ctxt));
                    else if (fieldName.equals("status")) statusLocal = (com.brivivel.android.app.model.chat.Message.Status) (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? statusDeserializer.getNullValue(ctxt) : statusDeserializer.deserialize(jp, ctxt));
                    else {
                        // skip children is necessary here in case unknown field is an object or array
                        jp.skipChildren();
                    }
                    
                } catch(final Exception e) {
                    // Wraps any failure with Message and the field name, so an error in
                    // "createdAt" is reported with that property in its path.
                    throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, com.brivivel.android.app.model.chat.Message.class, fieldName);
                }
                
                // Delegates and skipChildren leave the parser on the value's last token, so this
                // step moves it to the next FIELD_NAME or to END_OBJECT.
                jp.nextToken();
            }
            
            // Builds the result from the locals in the same order as the constructor's parameters.
            return new com.brivivel.android.app.model.chat.AutoValue_Message(idLocal, revLocal, ownerIdLocal, conversationIdLocal, createdAtLocal, updatedAtLocal, contentLocal, seenLocal, deletedLocal, tagLocal, statusLocal);
        }
    }
    
    /**
     * Writes a Message as a JSON object in which every property name appears, even when its value
     * is null.
     */
    static final class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<com.brivivel.android.app.model.chat.Message> {
        
        @Override
        public void serialize(final com.brivivel.android.app.model.chat.Message value, final com.fasterxml.jackson.core.JsonGenerator jgen, final com.fasterxml.jackson.databind.SerializerProvider provider) throws java.io.IOException {
            // Plain serialization is the typed path with no type serializer, which gives a bare
            // object.
            this.serializeWithType(value, jgen, provider, null);
        }
        
        @Override
        public void serializeWithType(final com.brivivel.android.app.model.chat.Message value, final com.fasterxml.jackson.core.JsonGenerator jgen, final com.fasterxml.jackson.databind.SerializerProvider provider, final com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer) throws java.io.IOException {
            // With polymorphic typing, the type serializer writes the opening of the object plus
            // type information in place of writeStartObject; the suffix below must pair with it.
            if (typeSer != null) typeSer.writeTypePrefixForObject(value, jgen, com.brivivel.android.app.model.chat.Message.class);
            else jgen.writeStartObject();
            
            // Holds the property currently being written so the catch can name it.
            String fieldName = null;
            try {
                // Properties are written in declaration order; the deserializer accepts any order,
                // so this order matters only to readers of the raw JSON.
                fieldName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(value.id());
                
                fieldName = "rev";
                jgen.writeFieldName("rev");
                jgen.writeString(value.rev());
                
                fieldName = "ownerId";
                jgen.writeFieldName("ownerId");
                jgen.writeString(value.ownerId());
                
                fieldName = "conversationId";
                jgen.writeFieldName("conversationId");
                jgen.writeString(value.conversationId());
                
                fieldName = "createdAt";
                jgen.writeFieldName("createdAt");
                // writeObject hands Date, MessageContent and Status to the generator's codec, so
                // their JSON form follows the mapper's settings, matching the delegates resolve
                // picks for reading.
                jgen.writeObject(value.createdAt());
                
                fieldName = "updatedAt";
                jgen.writeFieldName("updatedAt");
                jgen.writeObject(value.updatedAt());
                
                fieldName = "content";
                jgen.writeFieldName("content");
                jgen.writeObject(value.content());
                
                fieldName = "seen";
                jgen.writeFieldName("seen");
                // Booleans are written directly and are never null.
                jgen.writeBoolean(value.seen());
                
                fieldName = "deleted";
                jgen.writeFieldName("deleted");
                jgen.writeBoolean(value.deleted());
                
                fieldName = "tag";
                jgen.writeFieldName("tag");
                jgen.writeString(value.tag());
                
                fieldName = "status";
                jgen.writeFieldName("status");
                jgen.writeObject(value.status());
                
            } catch(final Exception e) {
                // Failures are wrapped with the Message and the property name; the closing of the
                // object is not written in that case.
                throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, value, fieldName);
            }
            
            // Closes the object in whichever form it was opened above.
            if (typeSer != null) typeSer.writeTypeSuffixForObject(value, jgen);
            else jgen.writeEndObject();
        }
    }
}
