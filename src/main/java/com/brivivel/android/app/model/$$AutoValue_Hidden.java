/*
 * Converts Hidden values to and from JSON objects of the form {"status": true}. JacksonModule is
 * the piece to register with a mapper: it adds the serializer and answers deserializer lookups for
 * Hidden types with a new JacksonDeserializer that carries the module's default. The deserializer
 * walks the object's fields by hand and builds an AutoValue_Hidden at the end.
 */
package com.brivivel.android.app.model;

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
public abstract class $$AutoValue_Hidden extends $$$AutoValue_Hidden {

  public $$AutoValue_Hidden(
      boolean status) {
    super(status);
  }

  /**
   * Reads a Hidden from a JSON object, starting every field from the configured defaults.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Hidden> implements ResolvableDeserializer {
    /**
     * Value that status keeps when the JSON has no status field; false unless set.
     */
    public boolean defaultStatus;

    public JacksonDeserializer() {
      super(Hidden.class);
    }

    /**
     * Nothing to resolve: the only field is a primitive boolean, read with _parseBooleanPrimitive
     * rather than with a looked-up deserializer.
     */
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
    }

    public JacksonDeserializer setDefaultStatus(boolean defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    @Override
    public Hidden deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // Accepts a parser either on START_OBJECT or already on the first field name, so the loop
      // starts on a FIELD_NAME or, for {}, on END_OBJECT.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      boolean status = defaultStatus;

      // Each pass reads the name, steps to its value, consumes it, then steps to the next name.
      // Unknown fields are skipped, with skipChildren passing over nested objects or arrays; if
      // status appears twice, the last value wins.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("status")) {
            status = _parseBooleanPrimitive(jp, ctxt);
          } else {
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Any failure is rethrown with the field name added to the JSON path.
          throw JsonMappingException.wrapWithPath(e, Hidden.class, propName);
        }
        jp.nextToken();
      }
      return new AutoValue_Hidden(
          status);
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<Hidden> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(Hidden value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // Plain serialization is the typed path with no type serializer, so both write the same
      // body.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(Hidden value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // With a type serializer, its prefix and suffix wrap the object with type information in
      // place of bare braces.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, Hidden.class);
      } else {
        jgen.writeStartObject();
      }

      String prop = null;
      try {
        prop = "status";
        jgen.writeFieldName("status");
        jgen.writeBoolean(value.status());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, prop);
      }

      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }

  /**
   * Registers the serializer and a deserializer for Hidden and its subtypes; the defaults fill
   * fields missing from input.
   */
  public static final class JacksonModule extends SimpleModule {
    public boolean defaultStatus;

    public JacksonModule() {
      super("Hidden", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(Hidden.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // Each lookup builds a new deserializer that reads defaultStatus at that moment, so
          // setDefaultStatus belongs before the mapper asks for one.
          if (Hidden.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultStatus(defaultStatus);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultStatus(boolean defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }
  }
}
