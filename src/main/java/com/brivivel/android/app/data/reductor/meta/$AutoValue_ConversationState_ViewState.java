/*
 * Adds Jackson support to the view-state value. A module registers a serializer that writes a
 * loading field and a loadingPrevious field, and a deserializer that reads those two fields back
 * and ignores any others. Both take effect only once JacksonModule is registered on an
 * ObjectMapper. Checked exceptions thrown inside them leave unchanged through rethrow$, which lets
 * the methods throw them without declaring them.
 */
package com.brivivel.android.app.data.reductor.meta;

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
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;

@SuppressWarnings("all")
public abstract class $AutoValue_ConversationState_ViewState extends $$AutoValue_ConversationState_ViewState {

  public $AutoValue_ConversationState_ViewState(boolean loading, boolean loadingPrevious) {
    super(loading, loadingPrevious);
  }

  public static final class JacksonModule extends SimpleModule {
    public JacksonModule() {
      // The module is registered under the name ViewState with an unknown version.
      super("ViewState", Version.unknownVersion());
      addSerializer(ConversationState.ViewState.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // Any type assignable to ViewState, subclasses included, gets this deserializer; every
          // other type falls through to the default lookup.
          if (ConversationState.ViewState.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer();
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<ConversationState.ViewState> {
    public JacksonDeserializer() {
      super(ConversationState.ViewState.class);
    }

    @Override
    public ConversationState.ViewState deserialize(JsonParser p, DeserializationContext ctxt) {
      try {
        // Works whether the parser is positioned on the opening brace or already on the first
        // field name.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();

        // Missing fields default to false; for example, {"loading":true} reads as loading true and
        // loadingPrevious false.
        boolean loading = false;
        boolean loadingPrevious = false;
        // At the top of each pass the current token is a field name; the loop ends at the object's
        // closing brace.
        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String name = p.getCurrentName();
          try {
            // Moves from the field name to its value before the value is read.
            p.nextToken();
            if (name.equals("loading")) {
              loading = _parseBooleanPrimitive(p, ctxt);
            } else if (name.equals("loadingPrevious")) {
              loadingPrevious = _parseBooleanPrimitive(p, ctxt);
            } else {
              // For an unknown field, skipChildren passes over a nested object or array whole; on
              // a scalar value it does nothing, which is enough because that value is the current
              // token.
              p.skipChildren();
            }
          } catch (Exception e) {
            // Records the field name in the exception's path, so the error says which field
            // failed.
            throw JsonMappingException.wrapWithPath(e, ConversationState.ViewState.class, name);
          }
          // Advances to the next field name or to the closing brace.
          p.nextToken();
        }

        return new AutoValue_ConversationState_ViewState(loading, loadingPrevious);
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // At the call sites T is inferred as RuntimeException and the cast is erased, so any
      // Throwable leaves unchanged. The RuntimeException return type only lets callers write throw
      // rethrow$(...).
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<ConversationState.ViewState> {
    public JacksonSerializer() {}

    @Override
    public void serialize(ConversationState.ViewState value, JsonGenerator jgen, SerializerProvider provider) {
      // With no type serializer, the value is written as a plain object.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(ConversationState.ViewState value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typer) {
      try {
        // Under polymorphic typing, the type serializer writes the type information in place of
        // the bare braces.
        if (typer != null) {
          typer.writeTypePrefixForObject(value, jgen, ConversationState.ViewState.class);
        } else {
          jgen.writeStartObject();
        }
        // These field names must match the names the deserializer reads.
        jgen.writeFieldName("loading");
        jgen.writeBoolean(value.loading());
        jgen.writeFieldName("loadingPrevious");
        jgen.writeBoolean(value.loadingPrevious());
        if (typer != null) {
          typer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable undeclared$) {
        // Any failure from the generator, checked or not, is rethrown as it is.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
