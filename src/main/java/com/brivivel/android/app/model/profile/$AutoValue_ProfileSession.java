/*
 * Extends the ProfileSession value class with Jackson JSON support: a serializer, a deserializer
 * and a module that registers both. The module's deserializer lookup builds a fresh
 * JacksonDeserializer for any ProfileSession type and copies the module's five default values into
 * it. Jackson must call resolve on that deserializer before deserialize, because resolve looks up
 * the String and Date delegates used for name, token, platform and latestActivity. Keys missing
 * from the JSON keep their defaults. The serializer always writes all five fields in the same
 * fixed order.
 */
package com.brivivel.android.app.model.profile;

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

import java.util.Date;

@SuppressWarnings("all")
public abstract class $AutoValue_ProfileSession extends $$AutoValue_ProfileSession {

  /**
   * Passes all five values to the parent unchanged.
   */
  public $AutoValue_ProfileSession(
      boolean current,
      String name,
      String token,
      String platform,
      Date latestActivity) {
    super(current, name, token, platform, latestActivity);
  }

  /**
   * Reads one ProfileSession object key by key into local variables and builds the instance only
   * after the closing brace.
   */
  static final class JacksonDeserializer extends StdDeserializer<ProfileSession>
      implements ResolvableDeserializer {
    /**
     * These stay null until resolve runs, and deserialize calls them without a null check.
     */
    public JsonDeserializer latestActivityDeserializer;
    public JsonDeserializer nameDeserializer;
    public JsonDeserializer platformDeserializer;
    public JsonDeserializer tokenDeserializer;

    /**
     * Starting values for keys that are absent from the JSON; defaultCurrent is false unless a
     * setter changes it.
     */
    public boolean defaultCurrent;
    public String defaultName;
    public String defaultToken;
    public String defaultPlatform;
    public Date defaultLatestActivity;

    public JacksonDeserializer() {
      super(ProfileSession.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException { TypeFactory factory = ctxt.getTypeFactory();
      this.nameDeserializer = ctxt.findRootValueDeserializer(factory.constructType(String.class));
      this.tokenDeserializer = ctxt.findRootValueDeserializer(factory.constructType(String.class));
      this.platformDeserializer = ctxt.findRootValueDeserializer(factory.constructType(String.class));
      this.latestActivityDeserializer = ctxt.findRootValueDeserializer(factory.constructType(Date.class));
    }

    /**
     * Each setter returns this so calls can be chained, as the module does when it copies its
     * defaults.
     */
    public JacksonDeserializer setDefaultCurrent(boolean value) {
      this.defaultCurrent = value;
      return this;
    }

    public JacksonDeserializer setDefaultName(String value) {
      this.defaultName = value;
      return this;
    }

    public JacksonDeserializer setDefaultToken(String value) {
      this.defaultToken = value;
      return this;
    }

    public JacksonDeserializer setDefaultPlatform(String value) {
      this.defaultPlatform = value;
      return this;
    }

    public JacksonDeserializer setDefaultLatestActivity(Date value) {
      this.defaultLatestActivity = value;
      return this;
    }

    @Override
    public ProfileSession deserialize(JsonParser parser, DeserializationContext ctxt) {
      try {

      // Accepts a parser placed either on START_OBJECT or already on the first key; in the second
      // case there is no advance.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }

      // Seeding the locals from the defaults means an empty object {} skips the loop and returns
      // an instance built entirely from defaults.
      boolean current = this.defaultCurrent;
      String name = this.defaultName;
      String token = this.defaultToken;
      String platform = this.defaultPlatform;
      Date latestActivity = this.defaultLatestActivity;

      // Each pass starts on a key name, moves to its value, consumes the value, then moves to the
      // next key or to END_OBJECT.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String localName = parser.getCurrentName();
        try {
          parser.nextToken();

          // If a key appears twice, the later value overwrites the earlier one.
          if (localName.equals("current")) {
            current = _parseBooleanPrimitive(parser, ctxt);
          }

          else if (localName.equals("name")) {
            // An explicit JSON null takes the delegate's getNullValue instead of deserialize, so a
            // null in the input replaces the default rather than keeping it.
            name = (parser.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) nameDeserializer.getNullValue(ctxt) : (String) nameDeserializer.deserialize(parser, ctxt);
          }

          else if (localName.equals("token")) {
            token = (parser.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) tokenDeserializer.getNullValue(ctxt) : (String) tokenDeserializer.deserialize(parser, ctxt);
          }

          else if (localName.equals("platform")) {
            platform = (parser.getCurrentToken() == JsonToken.VALUE_NULL) ? (String) platformDeserializer.getNullValue(ctxt) : (String) platformDeserializer.deserialize(parser, ctxt);
          }

          else if (localName.equals("latestActivity")) {
            latestActivity = (parser.getCurrentToken() == JsonToken.VALUE_NULL) ? (Date) latestActivityDeserializer.getNullValue(ctxt) : (Date) latestActivityDeserializer.deserialize(parser, ctxt);
          }

          else {
            // Unknown keys are skipped. For a nested object or array, skipChildren leaves the
            // parser on its closing token, so the nextToken below lands on the next key; for a
            // scalar value it does nothing.
            parser.skipChildren();
          }

        } catch (Exception e) {
          // Adds ProfileSession and the current key to the exception's path, so errors report
          // which field failed.
          throw JsonMappingException.wrapWithPath(e, ProfileSession.class, localName);
        }
        // Moves from the value just consumed to the next key or END_OBJECT, which the loop
        // condition checks.
        parser.nextToken();
      }

        return new AutoValue_ProfileSession(current, name, token, platform, latestActivity);

      } catch (Throwable e) {
        // deserialize declares no checked exceptions, so IOExceptions and mapping errors are
        // rethrown unchecked through sneakyThrow.
        throw sneakyThrow(e);
      }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable escapes unchanged and the
      // return type is never reached.
      throw (T) thrown;
    }
  }

  /**
   * Holds the defaults and hands a copy of them to each deserializer it creates.
   */
  static final class JacksonModule extends SimpleModule {
    /**
     * These are copied when findBeanDeserializer runs, so changing them later does not affect a
     * deserializer that was already created.
     */
    public boolean defaultCurrent;
    public String defaultName;
    public String defaultToken;
    public String defaultPlatform;
    public Date defaultLatestActivity;

    public JacksonModule() {
      super("ProfileSession", Version.unknownVersion());
      addSerializer(ProfileSession.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subclasses of ProfileSession, such as the concrete
          // generated class.
          if (ProfileSession.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer result = new JacksonDeserializer();
            result.setDefaultCurrent(defaultCurrent);
            result.setDefaultName(defaultName);
            result.setDefaultToken(defaultToken);
            result.setDefaultPlatform(defaultPlatform);
            result.setDefaultLatestActivity(defaultLatestActivity);
            return result;
          }
          // Any other type falls back to the superclass lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultCurrent(boolean value) {
      this.defaultCurrent = value;
      return this;
    }

    public JacksonModule setDefaultName(String value) {
      this.defaultName = value;
      return this;
    }

    public JacksonModule setDefaultToken(String value) {
      this.defaultToken = value;
      return this;
    }

    public JacksonModule setDefaultPlatform(String value) {
      this.defaultPlatform = value;
      return this;
    }

    public JacksonModule setDefaultLatestActivity(Date value) {
      this.defaultLatestActivity = value;
      return this;
    }
  }

  /**
   * Writes a ProfileSession as an object with the keys current, name, token, platform and
   * latestActivity.
   */
  static final class JacksonSerializer extends JsonSerializer<ProfileSession> {
    public JacksonSerializer() {
    }

    @Override
    public void serialize(ProfileSession value, JsonGenerator jgen, SerializerProvider provider) {
      // Plain serialization reuses the typed path with no TypeSerializer, which writes ordinary
      // braces.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(ProfileSession value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
      try {

      // When polymorphic type information is requested, the TypeSerializer writes the opening
      // token together with the type id instead of a bare brace.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, ProfileSession.class);
      } else {
        jgen.writeStartObject();
      }

      // Updated before each write so that a failure can be wrapped with the name of the field
      // being written.
      String _fieldName = null;
      try {
        _fieldName = "current";
        jgen.writeFieldName("current");
        jgen.writeBoolean(value.current());
        _fieldName = "name";
        jgen.writeFieldName("name");
        jgen.writeString(value.name());
        _fieldName = "token";
        jgen.writeFieldName("token");
        jgen.writeString(value.token());
        _fieldName = "platform";
        jgen.writeFieldName("platform");
        jgen.writeString(value.platform());
        _fieldName = "latestActivity";
        jgen.writeFieldName("latestActivity");
        // The Date goes through writeObject, so its format comes from the generator's codec setup
        // rather than from this class.
        jgen.writeObject(value.latestActivity());

      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, _fieldName);
      }

      // Closes with the suffix that matches the prefix chosen above.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, jgen);
      } else {
        jgen.writeEndObject();
      }

      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

  }


}
