/*
 * Builds the concrete ConversationState value and converts it to and from JSON with Jackson.
 * JacksonModule registers JacksonSerializer for ConversationState and a deserializer lookup that
 * answers with JacksonDeserializer for any type assignable to ConversationState. Neither is used
 * unless the module is registered with an ObjectMapper. The serializer writes messages, an
 * optional previousCursor, hasPrevious and viewState. The deserializer reads those four fields in
 * any order and skips unknown ones. Both pass checked exceptions out unchanged through rethrow$.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Message;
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
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.List;

@SuppressWarnings("all")
public final class AutoValue_ConversationState extends $AutoValue_ConversationState {

  public AutoValue_ConversationState(List<Message> messages, String previousCursor,
      boolean hasPrevious, ConversationState.ViewState viewState) {
    super(messages, previousCursor, hasPrevious, viewState);
  }

  public static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("ConversationState", Version.unknownVersion());
      addSerializer(ConversationState.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // The isAssignableFrom test also matches subclasses such as AutoValue_ConversationState,
          // while all other types fall back to the default lookup.
          if (ConversationState.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer();
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<ConversationState> {
    public JacksonDeserializer() {
      super(ConversationState.class);
    }

    @Override
    public ConversationState deserialize(JsonParser p, DeserializationContext ctxt) {
      try {
        // Steps past START_OBJECT when it is current, so the loop begins on the first field name
        // either way.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();

        // Fields absent from the JSON keep these defaults: null for messages, previousCursor and
        // viewState, and false for hasPrevious.
        List<Message> messages = null;
        String previousCursor = null;
        boolean hasPrevious = false;
        ConversationState.ViewState viewState = null;
        // Each pass starts on a field name. The first nextToken moves to its value, the branch
        // consumes that value, and the nextToken at the end moves to the next name or to
        // END_OBJECT.
        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String name = p.getCurrentName();
          try {
            p.nextToken();
            if (name.equals("messages")) {
              messages = p.getCurrentToken() == JsonToken.VALUE_NULL ? null
                  : ctxt.<List<Message>>readValue(p, ctxt.getTypeFactory().constructCollectionType(List.class, Message.class));
            } else if (name.equals("previousCursor")) {
              previousCursor = p.getCurrentToken() == JsonToken.VALUE_NULL ? null : p.getValueAsString();
            } else if (name.equals("hasPrevious")) {
              hasPrevious = _parseBooleanPrimitive(p, ctxt);
            } else if (name.equals("viewState")) {
              viewState = p.getCurrentToken() == JsonToken.VALUE_NULL ? null
                  : ctxt.readValue(p, ConversationState.ViewState.class);
            } else {
              // For a nested object or array, skipChildren skips it whole; for a scalar it does
              // nothing, since that value token is already current.
              p.skipChildren();
            }
          } catch (Exception e) {
            // The wrapped exception carries the field name in its path, for example "viewState",
            // so a failure points to the bad field.
            throw JsonMappingException.wrapWithPath(e, ConversationState.class, name);
          }
          p.nextToken();
        }

        return new AutoValue_ConversationState(messages, previousCursor, hasPrevious, viewState);
      } catch (Throwable undeclared$) {
        // rethrow$ throws the caught throwable itself, checked or not. The throw keyword is only
        // there for the compiler, because rethrow$ never returns normally.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked under erasure, so a checked exception leaves this method
      // without being declared.
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<ConversationState> {
    public JacksonSerializer() {}

    @Override
    public void serialize(ConversationState value, JsonGenerator jgen, SerializerProvider provider) {
      // Passing a null typer makes serializeWithType write a plain object with writeStartObject
      // and writeEndObject.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(ConversationState value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typer) {
      try {
        if (typer != null) {
          // With polymorphic typing, the typer writes the opening brace and the type id here and
          // closes the object with its suffix below.
          typer.writeTypePrefixForObject(value, jgen, ConversationState.class);
        } else {
          jgen.writeStartObject();
        }
        jgen.writeFieldName("messages");
        // messages is always written, and becomes JSON null when the list is null. previousCursor
        // is left out when null, and the deserializer reads a missing previousCursor back as null.
        provider.defaultSerializeValue(value.messages(), jgen);
        if (value.previousCursor() != null) {
          jgen.writeFieldName("previousCursor");
          jgen.writeString(value.previousCursor());
        }
        jgen.writeFieldName("hasPrevious");
        jgen.writeBoolean(value.hasPrevious());
        jgen.writeFieldName("viewState");
        provider.defaultSerializeValue(value.viewState(), jgen);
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
      throw (T) thrown;
    }
  }
}
