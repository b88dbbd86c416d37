/*
 * Adds Jackson JSON support for BadgeTag on top of the value class. JacksonModule registers
 * JacksonSerializer, which writes id, rev and name as strings and addedAt as an object. It also
 * registers a deserializer lookup that builds a JacksonDeserializer for BadgeTag or any subtype
 * and hands over the module's default values. The deserializer starts each field at its default,
 * overwrites it from matching JSON properties, skips unknown ones and builds an
 * AutoValue_BadgeTag. Errors in either direction are rethrown with the BadgeTag property name
 * added to the JSON path.
 */
package com.brivivel.android.app.model.profile.tags;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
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

import java.io.IOException;
import java.util.Date;

public abstract class $AutoValue_BadgeTag extends $$AutoValue_BadgeTag {

  public $AutoValue_BadgeTag(
      String id,
      String rev,
      String name,
      Date addedAt) {
    super(id, rev, name, addedAt);
  }

  /**
   * The four field deserializers stay null until resolve runs, so the deserialization context must
   * resolve an instance before deserialize is called.
   */
  static final class JacksonDeserializer extends StdDeserializer<BadgeTag> implements ResolvableDeserializer {
      public JsonDeserializer idDeserializer;
      public JsonDeserializer revDeserializer;
      public JsonDeserializer nameDeserializer;
      public JsonDeserializer addedAtDeserializer;
      public String defaultId;
      public String defaultRev;
      public String defaultName;
      public Date defaultAddedAt;

      public JacksonDeserializer() {
          super(BadgeTag.class);
      }

      @Override
      public void resolve(DeserializationContext ctxt) throws JsonMappingException {
          // The three String fields all get the root String deserializer, and addedAt uses
          // whatever Date deserializer the context is configured with.
          TypeFactory t = ctxt.getTypeFactory();
          this.idDeserializer = ctxt.findRootValueDeserializer(t.constructType(String.class));
          this.revDeserializer = ctxt.findRootValueDeserializer(t.constructType(String.class));
          this.nameDeserializer = ctxt.findRootValueDeserializer(t.constructType(String.class));
          this.addedAtDeserializer = ctxt.findRootValueDeserializer(t.constructType(Date.class));
      }

    public JacksonDeserializer setDefaultAddedAt(Date defaultAddedAt) {
        this.defaultAddedAt = defaultAddedAt;
        return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
        this.defaultId = defaultId;
        return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
        this.defaultName = defaultName;
        return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
        this.defaultRev = defaultRev;
        return this;
    }

      @Override
      public BadgeTag deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
          // Accepts the parser either on the object's opening brace or already on its first field
          // name. When it is called on START_OBJECT, the brace is consumed here.
          if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
              jp.nextToken();
          }

          // Any property absent from the JSON keeps its default, which is null unless the matching
          // setter supplied one.
          String id = defaultId;
          String rev = defaultRev;
          String name = defaultName;
          Date addedAt = defaultAddedAt;

          // Each pass starts on a FIELD_NAME token, and the loop ends on the matching END_OBJECT.
          // An empty object therefore leaves all four values at their defaults.
          while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
              String propName = jp.getCurrentName();
              try {
                  jp.nextToken();
                  if (propName.equals("id")) {
                      // A JSON null takes the field deserializer's null value instead of calling
                      // deserialize on the null token.
                      id = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                          ? idDeserializer.getNullValue(ctxt)
                          : idDeserializer.deserialize(jp, ctxt));
                  } else if (propName.equals("rev")) {
                      rev = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                          ? revDeserializer.getNullValue(ctxt)
                          : revDeserializer.deserialize(jp, ctxt));
                  } else if (propName.equals("name")) {
                      name = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                          ? nameDeserializer.getNullValue(ctxt)
                          : nameDeserializer.deserialize(jp, ctxt));
                  } else if (propName.equals("addedAt")) {
                      addedAt = (Date) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                          ? addedAtDeserializer.getNullValue(ctxt)
                          : addedAtDeserializer.deserialize(jp, ctxt));
                  } else {
                      // For an object or array value this moves to its closing token, and for a
                      // scalar it does nothing. Either way, the nextToken below steps past the
                      // value.
                      jp.skipChildren();
                  }
              } catch (Exception e) {
                  // Wraps any failure, including a ClassCastException from the casts above, so the
                  // error path shows BadgeTag and the property being read.
                  throw JsonMappingException.wrapWithPath(e, BadgeTag.class, propName);
              }
              // Advances to the next field name, or to END_OBJECT for the loop test.
              jp.nextToken();
          }
          return new AutoValue_BadgeTag(
                      id,
                      rev,
                      name,
                      addedAt);
      }
    }

  static final class JacksonSerializer extends JsonSerializer<BadgeTag> {

      public JacksonSerializer() {
      }

      @Override
      public void serialize(
              BadgeTag value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
          // Plain serialization takes the typed path with no type serializer, so only bare braces
          // are written around the fields.
          serializeWithType(value, jgen, provider, null);
      }

      @Override
      public void serializeWithType(
              BadgeTag value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
              throws IOException, JsonProcessingException {
          // With polymorphic typing on, the type serializer writes the opening token together with
          // the type id, and the suffix call below must close what this prefix opened.
          if (typeSer != null) {
              typeSer.writeTypePrefixForObject(value, jgen, BadgeTag.class);
          } else {
              jgen.writeStartObject();
          }

          // prop tracks which field is being written so that a failure can be reported against
          // that property.
          String prop = null;
          try {
              prop = "id";
              jgen.writeFieldName("id");
              jgen.writeString(value.id());
              prop = "rev";
              jgen.writeFieldName("rev");
              jgen.writeString(value.rev());
              prop = "name";
              jgen.writeFieldName("name");
              jgen.writeString(value.name());
              prop = "addedAt";
              jgen.writeFieldName("addedAt");
              // addedAt is handed to writeObject, so its JSON form depends on the generator's
              // codec rather than being fixed here.
              jgen.writeObject(value.addedAt());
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

  static final class JacksonModule extends SimpleModule {

        public String defaultId;
        public String defaultRev;
        public String defaultName;
        public Date defaultAddedAt;

        public JacksonModule() {
            super("BadgeTag", Version.unknownVersion());
            addSerializer(BadgeTag.class, new JacksonSerializer());
            // The anonymous lookup reads the module's default fields each time a deserializer is
            // requested. Setters called after construction therefore still apply to later lookups.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    Class rawClass = type.getRawClass();
                    // Matches BadgeTag and any subtype, including the AutoValue_BadgeTag class
                    // that deserialize builds. Each match gets a fresh deserializer carrying the
                    // defaults current at that moment.
                    if (BadgeTag.class.isAssignableFrom(rawClass)) {
                        return new JacksonDeserializer()
                          .setDefaultId(defaultId)
                          .setDefaultRev(defaultRev)
                          .setDefaultName(defaultName)
                          .setDefaultAddedAt(defaultAddedAt);
                    }
                    // Any other type falls back to the SimpleDeserializers lookup.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultRev(String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }

        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonModule setDefaultAddedAt(Date defaultAddedAt) {
            this.defaultAddedAt = defaultAddedAt;
            return this;
        }
  }
}
