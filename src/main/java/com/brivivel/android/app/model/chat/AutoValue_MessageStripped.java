/*
 * Maps MessageStripped, an id and rev pair, to and from JSON with Jackson. JacksonModule registers
 * JacksonSerializer, which writes {"id":…,"rev":…}. It also registers a lookup that hands out a
 * fresh JacksonDeserializer for MessageStripped or any subtype, seeded with the module's default
 * id and rev. The deserializer's resolve step fetches the String deserializers that deserialize
 * then uses for each field, and fields absent from the JSON keep the defaults. In both directions,
 * field failures are wrapped with the field name and every throwable is rethrown unchecked.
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
public final class AutoValue_MessageStripped extends $AutoValue_MessageStripped {

  public AutoValue_MessageStripped(String id, String rev) {
    super(id, rev);
  }

  public static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      super("MessageStripped", Version.unknownVersion());
      addSerializer(MessageStripped.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // The defaults are read from the module each time a lookup runs, so setters called after
          // construction still reach later lookups. Other types fall through to the base lookup.
          if (MessageStripped.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer result = new JacksonDeserializer();
            result.setDefaultId(defaultId);
            result.setDefaultRev(defaultRev);
            return result;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Null unless setDefaultId is called. It becomes the id of any object parsed from JSON that
     * has no "id" field.
     */
    public String defaultId;
    public JacksonModule setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public String defaultRev;
    public JacksonModule setDefaultRev(String value) {
      defaultRev = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<MessageStripped> implements ResolvableDeserializer {
    public JacksonDeserializer() {
      super(MessageStripped.class);
    }

    public String defaultId;
    public JacksonDeserializer setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public String defaultRev;
    public JacksonDeserializer setDefaultRev(String value) {
      defaultRev = value;
      return this;
    }

    /**
     * Both fields stay null until resolve runs, and deserialize calls methods on them whenever an
     * id or rev field appears.
     */
    public JsonDeserializer idDeserializer;
    public JsonDeserializer revDeserializer;

    /**
     * Must run before deserialize, which reads both fields through the deserializers stored here.
     */
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory f = ctxt.getTypeFactory();
      idDeserializer = ctxt.findRootValueDeserializer(f.constructType(String.class));
      revDeserializer = ctxt.findRootValueDeserializer(f.constructType(String.class));
    }

    @Override
    public MessageStripped deserialize(JsonParser p, DeserializationContext ctxt) {
      try {
        // Accepts a parser sitting on START_OBJECT or one already past it on the first field name.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();

        String id = defaultId;
        String rev = defaultRev;

        // Each pass starts on a field name, moves to its value, stores or skips it, then steps to
        // the next name; the loop ends at END_OBJECT. Example: {"id":"m1","x":[1,2]} gives id "m1"
        // and rev defaultRev, and the array is skipped whole.
        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String name = p.getCurrentName();
          try {
            p.nextToken();

            if (name.equals("id")) {
              // A JSON null takes the null value of the resolved String deserializer instead of
              // calling deserialize.
              id = (p.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(ctxt) : (String) idDeserializer.deserialize(p, ctxt));
            } else if (name.equals("rev")) {
              rev = (p.getCurrentToken() == JsonToken.VALUE_NULL ? (String) revDeserializer.getNullValue(ctxt) : (String) revDeserializer.deserialize(p, ctxt));
            } else {
              // skipChildren jumps over a nested object or array to its closing token and leaves a
              // scalar in place. Either way, the nextToken below lands on the next field name.
              p.skipChildren();
            }
          } catch (Exception e) {
            // The wrapped exception carries the field name in its path, so the failure points at
            // the bad property.
            throw JsonMappingException.wrapWithPath(e, MessageStripped.class, name);
          }
          p.nextToken();
        }

        return new AutoValue_MessageStripped(id, rev);
      } catch (Throwable undeclared$) {
        // Anything thrown, a checked IOException included, leaves unchanged through rethrow$,
        // because this overriding method declares no exceptions.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable be thrown as is. The RuntimeException return
      // type only lets callers write "throw rethrow$(...)"; the method never returns.
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<MessageStripped> {
    public JacksonSerializer() {}

    @Override
    public void serialize(MessageStripped value, JsonGenerator jgen, SerializerProvider provider) {
      // With no type serializer, the object is written as plain JSON without type information.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(MessageStripped value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typer) {
      try {
        // A type serializer replaces the plain braces with its own prefix and suffix, which carry
        // the type id.
        if (typer != null) {
          typer.writeTypePrefixForObject(value, jgen, MessageStripped.class);
        } else {
          jgen.writeStartObject();
        }
        // name tracks the field being written, so a failure is wrapped against that field.
        String name = null;
        try {
          name = "id";
          jgen.writeFieldName("id");
          jgen.writeString(value.id());

          name = "rev";
          jgen.writeFieldName("rev");
          jgen.writeString(value.rev());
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
