/*
 * Makes CropResizeUrls concrete and supplies the Jackson serializer and deserializer for it, plus
 * the module that registers both. CropResizeUrls carries no properties. Reading therefore consumes
 * a whole JSON object, keeps none of its values and returns a new empty instance. Writing emits an
 * object with no fields, wrapped in type information when a type serializer is supplied.
 * JacksonModule answers deserializer lookups for CropResizeUrls and any subtype with a new
 * JacksonDeserializer.
 */
package com.brivivel.android.app.model.image;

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
public final class AutoValue_CropResizeUrls extends $AutoValue_CropResizeUrls {

  public AutoValue_CropResizeUrls() {
    super();
  }

  /**
   * Reads a CropResizeUrls from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<CropResizeUrls> implements ResolvableDeserializer {

    public JacksonDeserializer() {
      super(CropResizeUrls.class);
    }

    /**
     * Required by ResolvableDeserializer; there are no nested deserializers to look up, so nothing
     * happens here.
     */
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
    }

    @Override
    public CropResizeUrls deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // Stepping past an opening brace lets the loop start on a field name, whether the parser
      // arrives on the brace or already on the first field.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // Each pass handles one field: take its name, move onto the value, skip it including any
      // nested object or array, then step to the next name or the closing brace. For
      // {"a":1,"b":{"c":2}} the loop runs twice and stops on the outer END_OBJECT.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          jp.skipChildren();
        } catch (Exception e) {
          // A failure is rethrown with CropResizeUrls and the field name added to its path, so the
          // error names the property being read.
          throw JsonMappingException.wrapWithPath(e, CropResizeUrls.class, propName);
        }
        jp.nextToken();
      }
      return new AutoValue_CropResizeUrls();
    }
  }

  static final class JacksonSerializer extends JsonSerializer<CropResizeUrls> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(CropResizeUrls value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(CropResizeUrls value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // The type serializer's prefix and suffix take the place of the braces; without one the
      // output is exactly {}.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, CropResizeUrls.class);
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
   * Registers the serializer and a deserializer for CropResizeUrls and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("CropResizeUrls", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(CropResizeUrls.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          if (CropResizeUrls.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer();
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
  }
}
