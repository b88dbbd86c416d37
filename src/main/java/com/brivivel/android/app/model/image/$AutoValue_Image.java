/*
 * Reads and writes Image as JSON with a single "url" property. JacksonModule registers the
 * serializer and answers deserializer lookups for Image and its subclasses with a fresh
 * JacksonDeserializer carrying the module's default URL. The deserializer fetches its String
 * deserializer in resolve, then walks the object's fields, keeping the default unless "url"
 * appears. setDefaultURL must be called before the module is used, because the default is copied
 * at lookup time.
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
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;

@SuppressWarnings("all")
public abstract class $AutoValue_Image extends $$AutoValue_Image {

  public $AutoValue_Image(
      String URL) {
    super(URL);
  }

  /**
   * Reads a Image from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<Image> implements ResolvableDeserializer {
    /**
     * Left null until resolve runs, which Jackson does before deserialize because this class is a
     * ResolvableDeserializer.
     */
    public JsonDeserializer URLDeserializer;
    /**
     * This is the starting value for URL whenever the JSON lacks a "url" key.
     */
    public String defaultURL;

    public JacksonDeserializer() {
      super(Image.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory tf = ctxt.getTypeFactory();
      this.URLDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
    }

    public JacksonDeserializer setDefaultURL(String defaultURL) {
      this.defaultURL = defaultURL;
      return this;
    }

    @Override
    public Image deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // The parser may arrive on the opening brace or already on the first field name. This step
      // moves it onto the field name in either case.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // The default is overwritten only when the key appears, so JSON like {"w":1} yields the
      // default URL.
      String URL = defaultURL;

      // Each pass starts on a field name and ends on the next field name or on the closing brace.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          // The JSON key is lowercase "url", whereas the Java property is uppercase URL.
          if (propName.equals("url")) {
            // An explicit JSON null takes the String deserializer's null value instead of being
            // parsed.
            URL = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? URLDeserializer.getNullValue(ctxt)
                : URLDeserializer.deserialize(jp, ctxt));
          } else {
            // Unknown fields are skipped, including any nested object or array they hold, so extra
            // keys don't fail the read.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // A failure is rethrown with the property name and Image added to its path, so the error
          // names the field that broke.
          throw JsonMappingException.wrapWithPath(e, Image.class, propName);
        }
        // Moves past the value just read onto the next field name or the closing brace.
        jp.nextToken();
      }
      // If URL is still null here, whether from a null default or an explicit null, the
      // constructor throws NullPointerException.
      return new AutoValue_Image(
          URL);
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Image> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(Image value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // Plain serialization goes through the typed path with no type serializer, so both paths
      // share one writer.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(Image value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // When polymorphic typing is active, the type serializer writes the object's start together
      // with its type info. Otherwise a bare object is opened.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, Image.class);
      } else {
        jgen.writeStartObject();
      }

      String prop = null;
      try {
        prop = "url";
        jgen.writeFieldName("url");
        // Writes the same lowercase "url" key that the deserializer reads.
        jgen.writeString(value.getURL());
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
   * Registers the serializer and a deserializer for Image and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    public String defaultURL;

    public JacksonModule() {
      // The module is named "Image" with an unknown version.
      super("Image", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(Image.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // The check covers Image and every subclass of it, so a deserializer lookup for
          // AutoValue_Image also gets this deserializer.
          if (Image.class.isAssignableFrom(type.getRawClass())) {
            // A new deserializer is built on each lookup, so a default set later on the module
            // only affects lookups made afterwards.
            return new JacksonDeserializer()
                .setDefaultURL(defaultURL);
          }
          // Other types fall back to the standard lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Returns the module itself, so a default can be set in the same expression that creates the
     * module.
     */
    public JacksonModule setDefaultURL(String defaultURL) {
      this.defaultURL = defaultURL;
      return this;
    }
  }
}
