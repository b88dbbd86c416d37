/*
 * The concrete DeviceInfo.Version class and its JSON mapping, for objects such as
 * {"release":"9","sdkInt":28}. JacksonModule registers the serializer and gives each lookup for a
 * DeviceInfo.Version type a new JacksonDeserializer with the module's defaults. Once Jackson has
 * resolved it, deserialize reads release through the mapper's String deserializer and sdkInt as a
 * primitive int. It then builds the value, whose constructor requires a non-null release.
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
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;

/**
 * The constructor forwards to $AutoValue_DeviceInfo_Version, which rejects a null release.
 */
@SuppressWarnings("all")
public final class AutoValue_DeviceInfo_Version extends $AutoValue_DeviceInfo_Version {

  public AutoValue_DeviceInfo_Version(
      String release,
      int sdkInt) {
    super(release, sdkInt);
  }

  /**
   * Reads a Version from a JSON object, starting every field from the configured defaults.
   */
  public static final class JacksonDeserializer extends StdDeserializer<DeviceInfo.Version> implements ResolvableDeserializer {
    /**
     * Found in resolve; only release needs a delegate, since sdkInt is parsed directly.
     */
    public JsonDeserializer releaseDeserializer;
    /**
     * Used when the JSON lacks a field. A null defaultRelease then makes construction fail, while
     * defaultSdkInt is 0 unless set.
     */
    public String defaultRelease;
    public int defaultSdkInt;

    public JacksonDeserializer() {
      super(DeviceInfo.Version.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory tf = ctxt.getTypeFactory();
      this.releaseDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
    }

    public JacksonDeserializer setDefaultRelease(String defaultRelease) {
      this.defaultRelease = defaultRelease;
      return this;
    }

    public JacksonDeserializer setDefaultSdkInt(int defaultSdkInt) {
      this.defaultSdkInt = defaultSdkInt;
      return this;
    }

    @Override
    public DeviceInfo.Version deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // The caller may hand over the parser on START_OBJECT, as AutoValue_DeviceInfo's
      // deserializer does for the nested version, or already on the first field name.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      String release = defaultRelease;
      int sdkInt = defaultSdkInt;

      // Stops on this object's END_OBJECT and leaves the parser there for the caller to move past.
      // Unknown fields, including nested objects or arrays, are skipped with skipChildren, and a
      // repeated key keeps its last value.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("release")) {
            release = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? releaseDeserializer.getNullValue(ctxt)
                : releaseDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("sdkInt")) {
            // _parseIntPrimitive reads the number under the mapper's coercion rules for int. A
            // JSON null yields 0 or an error, depending on the mapper's setting for nulls in
            // primitives.
            sdkInt = _parseIntPrimitive(jp, ctxt);
          } else {
            jp.skipChildren();
          }
        } catch (Exception e) {
          // The field name is added to the error's path; inside a DeviceInfo, the outer
          // deserializer adds "version" too, so a bad sdkInt reports both levels.
          throw JsonMappingException.wrapWithPath(e, DeviceInfo.Version.class, propName);
        }
        jp.nextToken();
      }
      // If release is missing and there is no default, release is null here and the constructor
      // throws a NullPointerException, outside the try and so without a path.
      return new AutoValue_DeviceInfo_Version(
          release,
          sdkInt);
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<DeviceInfo.Version> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(DeviceInfo.Version value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // Untyped serialization goes through the typed method with no type serializer.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(DeviceInfo.Version value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, DeviceInfo.Version.class);
      } else {
        jgen.writeStartObject();
      }

      String prop = null;
      try {
        prop = "release";
        jgen.writeFieldName("release");
        jgen.writeString(value.release());
        prop = "sdkInt";
        jgen.writeFieldName("sdkInt");
        // sdkInt is written as a JSON number, the form _parseIntPrimitive reads back.
        jgen.writeNumber(value.sdkInt());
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
   * Registers the serializer and a deserializer for Version and its subtypes; the defaults fill
   * fields missing from input.
   */
  public static final class JacksonModule extends SimpleModule {
    public String defaultRelease;
    public int defaultSdkInt;

    public JacksonModule() {
      super("Version", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(DeviceInfo.Version.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // Each lookup gets a fresh deserializer holding the defaults read at that moment;
          // setters called later do not reach deserializers already handed out.
          if (DeviceInfo.Version.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultRelease(defaultRelease)
                .setDefaultSdkInt(defaultSdkInt);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultRelease(String defaultRelease) {
      this.defaultRelease = defaultRelease;
      return this;
    }

    public JacksonModule setDefaultSdkInt(int defaultSdkInt) {
      this.defaultSdkInt = defaultSdkInt;
      return this;
    }
  }
}
