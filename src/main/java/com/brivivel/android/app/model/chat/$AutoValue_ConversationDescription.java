/*
 * Converts ConversationDescription values to and from JSON objects with "title" and "picture"
 * fields through a Jackson module. JacksonModule registers JacksonSerializer for writing. For
 * reading, each deserializer lookup gets a fresh JacksonDeserializer carrying the module's current
 * default title and picture. Jackson calls resolve on that deserializer to fetch the String
 * deserializers before deserialize walks the object tokens and builds an
 * AutoValue_ConversationDescription.
 */
package com.brivivel.android.app.model.chat;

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

@SuppressWarnings("all")
public abstract class $AutoValue_ConversationDescription extends $$AutoValue_ConversationDescription {

  public $AutoValue_ConversationDescription(
      String title,
      String picture) {
    super(title, picture);
  }

  static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("ConversationDescription", Version.unknownVersion());
      addSerializer(ConversationDescription.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches ConversationDescription and any subtype of it, so a request
          // for a subclass also gets this deserializer, which always builds
          // AutoValue_ConversationDescription; other types fall through to the default lookup.
          if (ConversationDescription.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer result = new JacksonDeserializer();
            // The defaults are read from the module fields at each lookup, not copied in the
            // constructor, so setDefaultTitle and setDefaultPicture called after construction
            // still apply to later lookups.
            result.setDefaultTitle(defaultTitle);
            result.setDefaultPicture(defaultPicture);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Value used for title when the JSON object has no "title" key; it stays null unless set, and
     * the setter returns the module for chaining.
     */
    public String defaultTitle;
    public JacksonModule setDefaultTitle(String value) {
      defaultTitle = value;
      return this;
    }

    public String defaultPicture;
    public JacksonModule setDefaultPicture(String value) {
      defaultPicture = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<ConversationDescription> implements ResolvableDeserializer {
    public JacksonDeserializer() {
      super(ConversationDescription.class);
    }

    public String defaultTitle;
    public JacksonDeserializer setDefaultTitle(String value) {
      defaultTitle = value;
      return this;
    }

    public String defaultPicture;
    public JacksonDeserializer setDefaultPicture(String value) {
      defaultPicture = value;
      return this;
    }

    /**
     * Filled by resolve; until it runs they are null and deserialize would fail on the first title
     * or picture value.
     */
    public JsonDeserializer titleDeserializer;
    public JsonDeserializer pictureDeserializer;

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory f = ctxt.getTypeFactory();
      titleDeserializer = ctxt.findRootValueDeserializer(f.constructType(String.class));
      pictureDeserializer = ctxt.findRootValueDeserializer(f.constructType(String.class));
    }

    @Override
    public ConversationDescription deserialize(JsonParser p, DeserializationContext ctxt) {
      try {
        // Accepts being called on START_OBJECT or already on the first field name; afterwards the
        // current token is a field name or END_OBJECT, so {} ends the loop at once.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();

        // Keys missing from the input keep these defaults, e.g. {"title":"Team"} with default
        // picture P yields title Team and picture P.
        String title = defaultTitle;
        String picture = defaultPicture;

        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String name = p.getCurrentName();
          try {
            p.nextToken();

            // A JSON null becomes the String deserializer's null value instead of being parsed; if
            // a key repeats, its last occurrence wins.
            if (name.equals("title")) {
              title = (p.getCurrentToken() == JsonToken.VALUE_NULL ? (String) titleDeserializer.getNullValue(ctxt) : (String) titleDeserializer.deserialize(p, ctxt));
            } else if (name.equals("picture")) {
              picture = (p.getCurrentToken() == JsonToken.VALUE_NULL ? (String) pictureDeserializer.getNullValue(ctxt) : (String) pictureDeserializer.deserialize(p, ctxt));
            } else {
              // Unknown keys are ignored: skipChildren jumps past a nested object or array to its
              // end token and does nothing for a scalar.
              p.skipChildren();
            }
          } catch (Exception e) {
            throw JsonMappingException.wrapWithPath(e, ConversationDescription.class, name);
          }
          // Moves from the value's last token to the next field name or END_OBJECT, which the loop
          // condition tests.
          p.nextToken();
        }

        return new AutoValue_ConversationDescription(title, picture);
      } catch (Throwable undeclared$) {
        // This catch also receives the path-wrapped JsonMappingException from the inner catch and
        // passes it on unchanged; rethrow$ lets checked exceptions out although deserialize
        // declares none.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<ConversationDescription> {
    public JacksonSerializer() {}

    @Override
    public void serialize(ConversationDescription value, JsonGenerator jgen, SerializerProvider provider) {
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(ConversationDescription value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typer) {
      try {
        // With a TypeSerializer, Jackson's polymorphic type handling writes the object's opening
        // and closing together with the type id; otherwise plain braces are written.
        if (typer != null) {
          typer.writeTypePrefixForObject(value, jgen, ConversationDescription.class);
        } else {
          jgen.writeStartObject();
        }
        String name = null;
        try {
          name = "title";
          jgen.writeFieldName("title");
          // Both fields are always written; writeString emits a null title as JSON null rather
          // than leaving the field out.
          jgen.writeString(value.title());

          name = "picture";
          jgen.writeFieldName("picture");
          jgen.writeString(value.picture());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, value, name);
        }
        if (typer != null) {
          typer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
