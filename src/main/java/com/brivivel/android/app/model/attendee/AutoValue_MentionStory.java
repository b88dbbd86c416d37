/*
 * Converts MentionStory to and from JSON with Jackson. JacksonModule, obtained from
 * MentionStory.jacksonModule, registers JacksonSerializer. It also supplies JacksonDeserializer
 * for any bean type assignable to MentionStory. Parsing fills id and an Entry whose object is read
 * as TimelineDetails.Reply. Writing emits only the object's braces or its type wrapper, with no
 * fields.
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
public final class AutoValue_MentionStory extends $AutoValue_MentionStory {

  public AutoValue_MentionStory() {
    super();
  }

  /**
   * Reads a MentionStory from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<MentionStory> implements ResolvableDeserializer {

    public JacksonDeserializer() {
      super(MentionStory.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
    }

    @Override
    public MentionStory deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // Handles a parser positioned either on START_OBJECT or already on the first field name,
      // stepping onto the field in the first case.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // Begins with null id and entry, which is what an empty object {} yields.
      AutoValue_MentionStory story = new AutoValue_MentionStory();
      // Every iteration begins on a FIELD_NAME and finishes past its value. With
      // {"id":"9","extra":{"a":1}} it stores "9", skips the nested object, reaches END_OBJECT and
      // exits.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("id")) {
            story.id = jp.getValueAsString();
          } else if (propName.equals("entry")) {
            // Requests Entry<Reply>, so object becomes a TimelineDetails.Reply and target is
            // resolved to a post or photo by its "type" field.
            story.entry = ctxt.readValue(jp, ctxt.getTypeFactory().constructParametricType(AbstractStory.Entry.class,
                com.brivivel.android.app.model.timeline.TimelineDetails.Reply.class));
          } else {
            // Fields other than id and entry are discarded; skipChildren passes over a whole
            // object or array and does nothing for a scalar.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Wraps any exception, even from inside entry, into a JsonMappingException whose path
          // records MentionStory and the field name.
          throw JsonMappingException.wrapWithPath(e, MentionStory.class, propName);
        }
        jp.nextToken();
      }
      return story;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<MentionStory> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(MentionStory value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(MentionStory value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // With a type serializer the start and type id come from it; without one a plain brace is
      // written. No properties follow.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, MentionStory.class);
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
   * Registers the serializer and a deserializer for MentionStory and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("MentionStory", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(MentionStory.class, new JacksonSerializer());
      // Overrides bean deserializer lookup so any type assignable to MentionStory receives a new
      // JacksonDeserializer. Everything else goes to the default lookup.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          if (MentionStory.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer();
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
  }
}
