/*
 * Maps MessagingPermissions, a set of permission names under "event", to and from JSON with
 * Jackson. The module's serializer writes {"event":[...]}. Its deserializer lookup builds a
 * JacksonDeserializer for the type or any subtype and passes along the module's defaultEvent for
 * input that lacks the field. resolve looks up a Set<String> deserializer, which deserialize then
 * uses for the field's value, and other fields are skipped. Field errors are wrapped with the
 * field name, and every throwable is rethrown unchecked.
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

import java.util.Set;

@SuppressWarnings("all")
public final class AutoValue_MessagingPermissions extends $AutoValue_MessagingPermissions {

  public AutoValue_MessagingPermissions(Set<String> event) {
    super(event);
  }

  public static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("MessagingPermissions", Version.unknownVersion());
      addSerializer(MessagingPermissions.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // defaultEvent is read when the lookup runs, not when the module is built, so a later
          // setDefaultEvent still applies to later lookups.
          if (MessagingPermissions.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer result = new JacksonDeserializer();
            result.setDefaultEvent(defaultEvent);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Null unless set. The same reference is handed to each deserializer this module creates.
     */
    public Set<String> defaultEvent;
    public JacksonModule setDefaultEvent(Set<String> value) {
      defaultEvent = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<MessagingPermissions> implements ResolvableDeserializer {
    public JacksonDeserializer() {
      super(MessagingPermissions.class);
    }

    public Set<String> defaultEvent;
    public JacksonDeserializer setDefaultEvent(Set<String> value) {
      defaultEvent = value;
      return this;
    }

    /**
     * Stays null until resolve runs, and deserialize calls it for any "event" field.
     */
    public JsonDeserializer eventDeserializer;

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory f = ctxt.getTypeFactory();
      // Builds the parametric type Set<String>, so each element of the JSON array is read as a
      // string.
      eventDeserializer = ctxt.findRootValueDeserializer(f.constructParametricType(Set.class, f.constructType(String.class)));
    }

    @Override
    public MessagingPermissions deserialize(JsonParser p, DeserializationContext ctxt) {
      try {
        // Steps past the opening brace when the parser is still on it, so the loop always begins
        // on a field name or END_OBJECT.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();

        // Stays defaultEvent when the input has no "event" field; for example, {} yields
        // defaultEvent.
        Set<String> event = defaultEvent;

        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String name = p.getCurrentName();
          try {
            p.nextToken();

            if (name.equals("event")) {
              // For example, {"event":["create_direct_conversation"]} reads a one-element set. A
              // JSON null takes the set deserializer's null value instead.
              event = (p.getCurrentToken() == JsonToken.VALUE_NULL ? (Set<String>) eventDeserializer.getNullValue(ctxt) : (Set<String>) eventDeserializer.deserialize(p, ctxt));
            } else {
              // Unknown fields such as {"other":{...}} are skipped whole, nested content included.
              p.skipChildren();
            }
          } catch (Exception e) {
            // The wrapper carries the property name, so the error path names "event" or whichever
            // field failed.
            throw JsonMappingException.wrapWithPath(e, MessagingPermissions.class, name);
          }
          // Moves from the end of the value just read to the next field name or to END_OBJECT.
          p.nextToken();
        }

        return new AutoValue_MessagingPermissions(event);
      } catch (Throwable undeclared$) {
        // Rethrows the original throwable, checked or not, without wrapping it.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<MessagingPermissions> {
    public JacksonSerializer() {}

    @Override
    public void serialize(MessagingPermissions value, JsonGenerator jgen, SerializerProvider provider) {
      // serialize is the untyped case of serializeWithType.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(MessagingPermissions value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typer) {
      try {
        if (typer != null) {
          typer.writeTypePrefixForObject(value, jgen, MessagingPermissions.class);
        } else {
          // Without a type serializer, plain braces open and close the object.
          jgen.writeStartObject();
        }
        String name = null;
        try {
          name = "event";
          jgen.writeFieldName("event");
          // writeObject hands the set to the generator's object codec rather than writing it field
          // by field here.
          jgen.writeObject(value.event());
        } catch (Exception e) {
          // Wraps with the value and the field name so the error path shows "event".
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
      throw (T) thrown;
    }
  }
}
