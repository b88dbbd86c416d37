/*
 * Gives the blacklist response its concrete type and a Jackson module with a matching serializer
 * and deserializer. The module passes its default blocked-id list to each deserializer it creates.
 * Before reading, each deserializer resolves a List<String> deserializer and then walks the
 * object's fields. The serializer writes a single blockedIds field, inside type prefix and suffix
 * when Jackson supplies a TypeSerializer.
 */
package com.brivivel.android.app.model.chat;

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
public final class AutoValue_ChatBlacklistResponse extends $AutoValue_ChatBlacklistResponse {

  public AutoValue_ChatBlacklistResponse(List<String> blockedIds) {
    super(blockedIds);
  }

  public static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("ChatBlacklistResponse", Version.unknownVersion());
      // Serialization of ChatBlacklistResponse values is routed to JacksonSerializer.
      addSerializer(ChatBlacklistResponse.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // Matches ChatBlacklistResponse and any subtype; every other type falls through to the
          // default lookup.
          if (ChatBlacklistResponse.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer result = new JacksonDeserializer();
            // The default is read when the deserializer is created. setDefaultBlockedIds must
            // therefore be called before lookup, and a deserializer that already exists keeps the
            // value it was given.
            result.setDefaultBlockedIds(defaultBlockedIds);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Used for blockedIds when the JSON object has no such field; it stays null unless set.
     */
    public List<String> defaultBlockedIds;
    public JacksonModule setDefaultBlockedIds(List<String> value) {
      defaultBlockedIds = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<ChatBlacklistResponse> implements ResolvableDeserializer {
    public JacksonDeserializer() {
      super(ChatBlacklistResponse.class);
    }

    public List<String> defaultBlockedIds;
    public JacksonDeserializer setDefaultBlockedIds(List<String> value) {
      defaultBlockedIds = value;
      return this;
    }

    public JsonDeserializer blockedIdsDeserializer;

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory f = ctxt.getTypeFactory();
      // Jackson calls resolve before deserialize, and without it blockedIdsDeserializer would
      // still be null when the field is read.
      blockedIdsDeserializer = ctxt.findRootValueDeserializer(f.constructParametricType(List.class, f.constructType(String.class)));
    }

    @Override
    public ChatBlacklistResponse deserialize(JsonParser p, DeserializationContext ctxt) {
      try {
        // Works whether the parser is on START_OBJECT or already on the first field name.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();

        // If the object has no blockedIds field, the module's default is used unchanged.
        List<String> blockedIds = defaultBlockedIds;

        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String name = p.getCurrentName();
          try {
            p.nextToken();

            if (name.equals("blockedIds")) {
              // An explicit JSON null takes the list deserializer's null value, not the module
              // default.
              blockedIds = (p.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>) blockedIdsDeserializer.getNullValue(ctxt) : (List<String>) blockedIdsDeserializer.deserialize(p, ctxt));
            } else {
              // Unknown fields are skipped together with any nested content; for example,
              // {"blockedIds":["a"],"x":{"y":1}} yields ["a"].
              p.skipChildren();
            }
          } catch (Exception e) {
            // Adds the field name to the exception's path, so errors show which field failed.
            throw JsonMappingException.wrapWithPath(e, ChatBlacklistResponse.class, name);
          }
          // Moves to the next field name or to END_OBJECT, which ends the loop.
          p.nextToken();
        }

        return new AutoValue_ChatBlacklistResponse(blockedIds);
      } catch (Throwable undeclared$) {
        // Any checked exception, such as an IOException from the parser, is rethrown as is without
        // being declared.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked, so at runtime thrown itself is thrown. The RuntimeException
      // return type only lets callers write "throw rethrow$(...)".
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<ChatBlacklistResponse> {
    public JacksonSerializer() {}

    @Override
    public void serialize(ChatBlacklistResponse value, JsonGenerator jgen, SerializerProvider provider) {
      // A null typer makes serializeWithType write a plain object with no type information.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(ChatBlacklistResponse value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typer) {
      try {
        if (typer != null) {
          typer.writeTypePrefixForObject(value, jgen, ChatBlacklistResponse.class);
        } else {
          jgen.writeStartObject();
        }
        String name = null;
        try {
          name = "blockedIds";
          jgen.writeFieldName("blockedIds");
          // The list is written through the generator's own object writing, and the field name is
          // kept in name for error paths.
          jgen.writeObject(value.blockedIds());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, value, name);
        }
        if (typer != null) {
          typer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The same undeclared rethrow as in the deserializer.
      throw (T) thrown;
    }
  }
}
