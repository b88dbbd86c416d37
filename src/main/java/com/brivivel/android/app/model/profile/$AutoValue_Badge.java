/*
 * Converts Badge values to and from JSON objects with two fields, id and attrs. The module
 * registers one shared serializer. Each time a deserializer is looked up for Badge or a subtype,
 * the module builds a new one seeded with its current defaults, and Jackson calls resolve on it to
 * fetch the String and BadgeAttributes deserializers before any deserialize call. Fields absent
 * from the input keep their defaults and unknown fields are skipped. Failures while handling a
 * field's value are rethrown with that property's name attached.
 */
package com.brivivel.android.app.model.profile;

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
public abstract class $AutoValue_Badge extends $$AutoValue_Badge {

  public $AutoValue_Badge(
      String id,
      BadgeAttributes attrs) {
    super(id, attrs);
  }

  /**
   * Reads a Badge from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<Badge> implements ResolvableDeserializer {
    /**
     * Filled by resolve; deserialize dereferences them, so resolve must run first.
     */
    public JsonDeserializer idDeserializer;
    public JsonDeserializer attrsDeserializer;
    /**
     * Starting values for fields missing from the input; they stay null unless a setter is called.
     */
    public String defaultId;
    public BadgeAttributes defaultAttrs;

    public JacksonDeserializer() {
      super(Badge.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory tf = ctxt.getTypeFactory();
      this.idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.attrsDeserializer = ctxt.findRootValueDeserializer(tf.constructType(BadgeAttributes.class));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultAttrs(BadgeAttributes defaultAttrs) {
      this.defaultAttrs = defaultAttrs;
      return this;
    }

    @Override
    public Badge deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // Accepts the parser on the opening brace or already on the first field name, so afterwards
      // the current token is a field name or END_OBJECT.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      String id = defaultId;
      BadgeAttributes attrs = defaultAttrs;

      // Each pass starts on a field name, moves to its value, consumes it, then advances to the
      // next name. Example: {"id":"b1","x":{"y":1}} sets id to "b1", skips x and its nested
      // object, and leaves attrs at defaultAttrs. A repeated key overwrites the earlier value.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("id")) {
            // An explicit JSON null takes the String deserializer's null value, replacing the
            // default.
            id = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? idDeserializer.getNullValue(ctxt)
                : idDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("attrs")) {
            attrs = (BadgeAttributes) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? attrsDeserializer.getNullValue(ctxt)
                : attrsDeserializer.deserialize(jp, ctxt));
          } else {
            // For an unknown key, skipChildren jumps past a nested object or array; a scalar is
            // left in place for the nextToken below to step past.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Wraps any failure, including one from a nested deserializer, so the error path names
          // Badge and the property being read.
          throw JsonMappingException.wrapWithPath(e, Badge.class, propName);
        }
        jp.nextToken();
      }
      return new AutoValue_Badge(
          id,
          attrs);
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Badge> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(Badge value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(Badge value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // With a type serializer, type information wraps the object; without one, as when called
      // from serialize, plain braces are written.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, Badge.class);
      } else {
        jgen.writeStartObject();
      }

      // prop tracks the field being written so that a failure is reported against it.
      String prop = null;
      try {
        prop = "id";
        jgen.writeFieldName("id");
        jgen.writeString(value.id());
        prop = "attrs";
        jgen.writeFieldName("attrs");
        // attrs goes through the generator's object writing, so whatever serializer the mapper
        // holds for BadgeAttributes writes it.
        jgen.writeObject(value.attrs());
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
   * Registers the serializer and a deserializer for Badge and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    public String defaultId;
    public BadgeAttributes defaultAttrs;

    public JacksonModule() {
      super("Badge", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(Badge.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // Matches Badge and any subclass and reads defaultId and defaultAttrs when the lookup
          // runs, so setters called on the module after construction still apply to later lookups;
          // other types fall through to the default lookup.
          if (Badge.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultAttrs(defaultAttrs);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultAttrs(BadgeAttributes defaultAttrs) {
      this.defaultAttrs = defaultAttrs;
      return this;
    }
  }
}
