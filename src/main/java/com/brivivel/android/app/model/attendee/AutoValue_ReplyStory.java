/*
 * Serializes and deserializes ReplyStory through Jackson. JacksonModule, built by
 * ReplyStory.jacksonModule, registers JacksonSerializer. It also returns JacksonDeserializer for
 * any requested bean type assignable to ReplyStory. The deserializer reads id and an Entry whose
 * object is a TimelineDetails.Reply and skips other fields. The serializer outputs only the
 * enclosing braces or type wrapper.
 */
package com.brivivel.android.app.model.attendee;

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

import java.io.IOException;

@SuppressWarnings("all")
public final class AutoValue_ReplyStory extends $AutoValue_ReplyStory {

  public AutoValue_ReplyStory() {
    super();
  }

  /**
   * Reads a ReplyStory from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<ReplyStory> implements ResolvableDeserializer {

    public JacksonDeserializer() {
      super(ReplyStory.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
    }

    @Override
    public ReplyStory deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // If the parser sits on START_OBJECT it advances to the first field name; if it is already
      // on a field name it starts there.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // id and entry start null and stay so for an empty object {}.
      AutoValue_ReplyStory story = new AutoValue_ReplyStory();
      // Loop invariant: it enters on a FIELD_NAME and leaves after stepping past the value. For
      // {"entry":null,"id":"3"} it reads entry as null, sets id to "3", then hits END_OBJECT.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("id")) {
            story.id = jp.getValueAsString();
          } else if (propName.equals("entry")) {
            // Asks for Entry<Reply>: object is parsed as TimelineDetails.Reply and target as a
            // post or photo chosen by its "type" property.
            story.entry = ctxt.readValue(jp, ctxt.getTypeFactory().constructParametricType(AbstractStory.Entry.class,
                com.brivivel.android.app.model.timeline.TimelineDetails.Reply.class));
          } else {
            // Unrecognised fields are skipped; skipChildren consumes a nested object or array and
            // leaves a scalar untouched.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Converts any exception, nested ones included, into a JsonMappingException whose path
          // shows ReplyStory and the failing field.
          throw JsonMappingException.wrapWithPath(e, ReplyStory.class, propName);
        }
        jp.nextToken();
      }
      return story;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<ReplyStory> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(ReplyStory value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(ReplyStory value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // A present type serializer writes the start plus type id; otherwise only a brace is
      // written. No fields are written in between.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, ReplyStory.class);
      } else {
        jgen.writeStartObject();
      }

      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }

  /**
   * Registers the serializer and a deserializer for ReplyStory and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("ReplyStory", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(ReplyStory.class, new JacksonSerializer());
      // Swaps in a lookup that returns a new JacksonDeserializer for any type assignable to
      // ReplyStory and defers to the default for the rest.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          if (ReplyStory.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer();
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
  }
}
