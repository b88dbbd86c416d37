/*
 * Makes Announcement concrete and supplies its Jackson serializer and deserializer, plus the
 * module that registers both. The deserializer walks one JSON object and picks out id, eventId,
 * title, message and createdAt. It skips anything else and builds an instance from what it found.
 * The serializer always writes the four strings and writes createdAt only when it is set. Both
 * sides use the JsonUtils date classes for the timestamp.
 */
package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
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

import com.brivivel.android.app.utils.JsonUtils;

import java.io.IOException;
import java.util.Date;

@SuppressWarnings("all")
public final class AutoValue_Announcement extends $AutoValue_Announcement {

  public AutoValue_Announcement(String id, String eventId, String title, String message, Date createdAt) {
    super(id, eventId, title, message, createdAt);
  }

  /**
   * Reads a Announcement from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<Announcement> implements ResolvableDeserializer {

    public JacksonDeserializer() {
      super(Announcement.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
    }

    @Override
    public Announcement deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // Skipping an opening brace makes the loop begin on a field name, whether or not the parser
      // arrives on the brace.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // Fields absent from the input stay null. If a key repeats, it is read again and the last
      // value wins.
      String id = null;
      String eventId = null;
      String title = null;
      String message = null;
      Date createdAt = null;
      // One field per pass: take the name, move onto the value, read or skip it, then step to the
      // next name or the closing brace.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if ("id".equals(propName)) {
            // getValueAsString returns the text of a string token and a text form of other
            // scalars, so a number 42 becomes "42".
            id = jp.getValueAsString();
          } else if ("eventId".equals(propName)) {
            eventId = jp.getValueAsString();
          } else if ("title".equals(propName)) {
            title = jp.getValueAsString();
          } else if ("message".equals(propName)) {
            message = jp.getValueAsString();
          } else if ("createdAt".equals(propName)) {
            // The timestamp is handed to a new JsonUtils.FullDateDeserializer for each createdAt
            // field.
            createdAt = new JsonUtils.FullDateDeserializer().deserialize(jp, ctxt);
          } else {
            // Unknown fields are ignored. skipChildren passes over a nested object or array in one
            // step and leaves scalars where they are.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Any failure, including one from the date parser, is rethrown with Announcement and the
          // field name on its path.
          throw JsonMappingException.wrapWithPath(e, Announcement.class, propName);
        }
        jp.nextToken();
      }
      return new AutoValue_Announcement(id, eventId, title, message, createdAt);
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Announcement> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(Announcement value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(Announcement value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, Announcement.class);
      } else {
        jgen.writeStartObject();
      }
      // The four strings are written even when null, so their keys always appear.
      jgen.writeStringField("id", value.id());
      jgen.writeStringField("eventId", value.eventId());
      jgen.writeStringField("title", value.title());
      jgen.writeStringField("message", value.message());
      // createdAt is left out when null. The deserializer then keeps it null, so a round trip
      // preserves the value.
      if (value.createdAt() != null) {
        jgen.writeFieldName("createdAt");
        new JsonUtils.FullDateSerializer().serialize(value.createdAt(), jgen, provider);
      }

      // The close must mirror the open: the type suffix if a prefix was written, otherwise the end
      // brace.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }

  /**
   * Registers the serializer and a deserializer for Announcement and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("Announcement", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(Announcement.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // Any subtype of Announcement, including this class, gets a new JacksonDeserializer.
          // Other types go to the base lookup.
          if (Announcement.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer();
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
  }
}
