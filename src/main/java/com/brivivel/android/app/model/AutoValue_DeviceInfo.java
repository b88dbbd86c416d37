/*
 * The concrete DeviceInfo class plus its JSON mapping. JacksonModule registers the serializer and
 * hands out a JacksonDeserializer with the module's defaults for any DeviceInfo type. Jackson then
 * calls resolve on it, which looks up the String and DeviceInfo.Version deserializers that
 * deserialize relies on. Fields are read by hand in one pass over the object and passed to the
 * constructor, whose null checks make all three required unless defaults fill them. The nested
 * version is read and written through whatever mapping the mapper has for DeviceInfo.Version.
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
 * The constructor only forwards to $AutoValue_DeviceInfo, where the null checks live.
 */
@SuppressWarnings("all")
public final class AutoValue_DeviceInfo extends $AutoValue_DeviceInfo {

  public AutoValue_DeviceInfo(
      String manufacturer,
      String model,
      DeviceInfo.Version version) {
    super(manufacturer, model, version);
  }

  /**
   * Reads a DeviceInfo from a JSON object, starting every field from the configured defaults.
   */
  public static final class JacksonDeserializer extends StdDeserializer<DeviceInfo> implements ResolvableDeserializer {
    /**
     * These are set in resolve, not in the constructor, and deserialize calls them; an instance
     * used before resolve fails with NullPointerException on the first known field it reads.
     */
    public JsonDeserializer manufacturerDeserializer;
    public JsonDeserializer modelDeserializer;
    public JsonDeserializer versionDeserializer;
    /**
     * Start values for fields absent from the JSON. They are null unless a setter is used, and a
     * null one still fails the constructor's check.
     */
    public String defaultManufacturer;
    public String defaultModel;
    public DeviceInfo.Version defaultVersion;

    public JacksonDeserializer() {
      super(DeviceInfo.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // Both String fields get the same root String deserializer. version gets whichever
      // deserializer the mapper has for DeviceInfo.Version, which is
      // AutoValue_DeviceInfo_Version's JacksonDeserializer when that module is installed.
      TypeFactory tf = ctxt.getTypeFactory();
      this.manufacturerDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.modelDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.versionDeserializer = ctxt.findRootValueDeserializer(tf.constructType(DeviceInfo.Version.class));
    }

    public JacksonDeserializer setDefaultManufacturer(String defaultManufacturer) {
      this.defaultManufacturer = defaultManufacturer;
      return this;
    }

    public JacksonDeserializer setDefaultModel(String defaultModel) {
      this.defaultModel = defaultModel;
      return this;
    }

    public JacksonDeserializer setDefaultVersion(DeviceInfo.Version defaultVersion) {
      this.defaultVersion = defaultVersion;
      return this;
    }

    @Override
    public DeviceInfo deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      String manufacturer = defaultManufacturer;
      String model = defaultModel;
      DeviceInfo.Version version = defaultVersion;

      // Example: for
      // {"manufacturer":"maker","model":"m1","version":{"release":"9","sdkInt":28},"tags":[1]} the
      // loop reads manufacturer and model as strings. It hands the nested object, starting at its
      // START_OBJECT, to versionDeserializer, which consumes it up to its END_OBJECT. It skips the
      // tags array with skipChildren, and the last nextToken lands on the outer END_OBJECT.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("manufacturer")) {
            // An explicit JSON null uses the delegate's null value instead of calling deserialize;
            // for a String that is normally null, which the constructor then rejects.
            manufacturer = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? manufacturerDeserializer.getNullValue(ctxt)
                : manufacturerDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("model")) {
            model = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? modelDeserializer.getNullValue(ctxt)
                : modelDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("version")) {
            version = (DeviceInfo.Version) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? versionDeserializer.getNullValue(ctxt)
                : versionDeserializer.deserialize(jp, ctxt));
          } else {
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Adds the field's name to the error's path. The constructor call below lies outside
          // this try, so its null errors are not wrapped this way.
          throw JsonMappingException.wrapWithPath(e, DeviceInfo.class, propName);
        }
        jp.nextToken();
      }
      // A field that is missing from the JSON and has no default arrives here as null and throws a
      // NullPointerException naming it.
      return new AutoValue_DeviceInfo(
          manufacturer,
          model,
          version);
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<DeviceInfo> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(DeviceInfo value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // Delegates with no type serializer, so untyped output is a plain object.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(DeviceInfo value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, DeviceInfo.class);
      } else {
        jgen.writeStartObject();
      }

      // prop records the field being written so that a failure is reported with its name.
      String prop = null;
      try {
        prop = "manufacturer";
        jgen.writeFieldName("manufacturer");
        jgen.writeString(value.manufacturer());
        prop = "model";
        jgen.writeFieldName("model");
        jgen.writeString(value.model());
        prop = "version";
        jgen.writeFieldName("version");
        // writeObject lets the mapper pick the Version serializer, so the nested object follows
        // whatever Version mapping is registered.
        jgen.writeObject(value.version());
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
   * Registers the serializer and a deserializer for DeviceInfo and its subtypes; the defaults fill
   * fields missing from input.
   */
  public static final class JacksonModule extends SimpleModule {
    public String defaultManufacturer;
    public String defaultModel;
    public DeviceInfo.Version defaultVersion;

    public JacksonModule() {
      super("DeviceInfo", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(DeviceInfo.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // Defaults are copied into each new deserializer at lookup, so the module's setters must
          // be called before the mapper first needs a DeviceInfo deserializer.
          if (DeviceInfo.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultManufacturer(defaultManufacturer)
                .setDefaultModel(defaultModel)
                .setDefaultVersion(defaultVersion);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultManufacturer(String defaultManufacturer) {
      this.defaultManufacturer = defaultManufacturer;
      return this;
    }

    public JacksonModule setDefaultModel(String defaultModel) {
      this.defaultModel = defaultModel;
      return this;
    }

    public JacksonModule setDefaultVersion(DeviceInfo.Version defaultVersion) {
      this.defaultVersion = defaultVersion;
      return this;
    }
  }
}
