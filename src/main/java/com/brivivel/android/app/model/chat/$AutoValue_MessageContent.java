/*
 * Converts MessageContent to and from a JSON object with a single "text" field through a Jackson
 * module. JacksonModule registers JacksonSerializer and answers deserializer lookups with a new
 * JacksonDeserializer that carries the module's current default text. Jackson calls resolve on it
 * to obtain the String deserializer before deserialize reads tokens and builds an
 * AutoValue_MessageContent. Checked exceptions escape undeclared through rethrow$.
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
public abstract class $AutoValue_MessageContent extends $$AutoValue_MessageContent {

  public $AutoValue_MessageContent(
      String text) {
    super(text);
  }

  static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("MessageContent", Version.unknownVersion());
      addSerializer(MessageContent.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // Also matches subtypes of MessageContent, which then still deserialize to
          // AutoValue_MessageContent.
          if (MessageContent.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer result = new JacksonDeserializer();
            // defaultText is read at lookup time, so setting it on the module after construction
            // affects deserializers found afterwards.
            result.setDefaultText(defaultText);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Text used when the input has no "text" key; null unless set.
     */
    public String defaultText;
    public JacksonModule setDefaultText(String value) {
      defaultText = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<MessageContent> implements ResolvableDeserializer {
    public JacksonDeserializer() {
      super(MessageContent.class);
    }

    public String defaultText;
    public JacksonDeserializer setDefaultText(String value) {
      defaultText = value;
      return this;
    }

    /**
     * Null until resolve runs; deserialize needs it for any "text" value.
     */
    public JsonDeserializer textDeserializer;

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory f = ctxt.getTypeFactory();
      textDeserializer = ctxt.findRootValueDeserializer(f.constructType(String.class));
    }

    @Override
    public MessageContent deserialize(JsonParser p, DeserializationContext ctxt) {
      try {
        // Works whether the parser sits on START_OBJECT or already on the first field name.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();

        // With default text D, {} and {"other":1} both produce text D, while {"text":null}
        // produces the String deserializer's null value instead.
        String text = defaultText;

        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String name = p.getCurrentName();
          try {
            p.nextToken();

            if (name.equals("text")) {
              text = (p.getCurrentToken() == JsonToken.VALUE_NULL ? (String) textDeserializer.getNullValue(ctxt) : (String) textDeserializer.deserialize(p, ctxt));
            } else {
              // Other keys are skipped whole, including nested objects and arrays.
              p.skipChildren();
            }
          } catch (Exception e) {
            throw JsonMappingException.wrapWithPath(e, MessageContent.class, name);
          }
          // Advances to the next field name or END_OBJECT for the loop test.
          p.nextToken();
        }

        return new AutoValue_MessageContent(text);
      } catch (Throwable undeclared$) {
        // Also catches the path-wrapped JsonMappingException and rethrows it unchanged.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<MessageContent> {
    public JacksonSerializer() {}

    @Override
    public void serialize(MessageContent value, JsonGenerator jgen, SerializerProvider provider) {
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(MessageContent value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typer) {
      try {
        // When type information is requested, the TypeSerializer writes the object start and end
        // with the type id instead of plain braces.
        if (typer != null) {
          typer.writeTypePrefixForObject(value, jgen, MessageContent.class);
        } else {
          jgen.writeStartObject();
        }
        String name = null;
        try {
          name = "text";
          jgen.writeFieldName("text");
          // The field is always present in the output; writeString emits a null text as JSON null.
          jgen.writeString(value.text());
        } catch (Exception e) {
          // The error path names this value and the "text" field.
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
