/*
 * Holds a badge tag list item and converts it to and from JSON with Jackson. JacksonModule
 * registers JacksonSerializer for writing. For any type assignable to BadgeTagListItem it builds a
 * JacksonDeserializer seeded with the module's default values. That deserializer must be resolved
 * by Jackson before use, because resolve looks up the per-field deserializers it calls. The name
 * is written under the key "attrs" as a plain string, and it is read back from "attrs" through
 * BadgeTagListItem.NameDeserializer, which accepts either that string or an object with a "name"
 * member.
 */
package com.brivivel.android.app.model.profile.tags;

import com.brivivel.android.app.model.Hidden;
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
import java.util.Date;

@SuppressWarnings("all")
public final class AutoValue_BadgeTagListItem extends $AutoValue_BadgeTagListItem {

  public AutoValue_BadgeTagListItem(
      String id,
      String rev,
      Date createdAt,
      Hidden hidden,
      String name) {
    super(id, rev, createdAt, hidden, name);
  }

  /**
   * Reads a BadgeTagListItem from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<BadgeTagListItem> implements ResolvableDeserializer {
    /**
     * These are filled by resolve and stay null until Jackson resolves this deserializer, so
     * deserialize must not run before that.
     */
    public JsonDeserializer idDeserializer;
    public JsonDeserializer revDeserializer;
    public JsonDeserializer createdAtDeserializer;
    public JsonDeserializer hiddenDeserializer;
    /**
     * Starting values for each field: a field absent from the JSON keeps its default, which is
     * null unless a setter was called.
     */
    public String defaultId;
    public String defaultRev;
    public Date defaultCreatedAt;
    public Hidden defaultHidden;
    public String defaultName;

    public JacksonDeserializer() {
      super(BadgeTagListItem.class);
    }

    /**
     * Jackson calls this once after construction: id and rev get the String root deserializer,
     * createdAt the Date one and hidden the Hidden one. The name needs none here, because
     * deserialize fetches its own deserializer for each value.
     */
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory tf = ctxt.getTypeFactory();
      this.idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.revDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.createdAtDeserializer = ctxt.findRootValueDeserializer(tf.constructType(Date.class));
      this.hiddenDeserializer = ctxt.findRootValueDeserializer(tf.constructType(Hidden.class));
    }

    /**
     * The setters return this so that the module can chain all five when it builds a deserializer.
     */
    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public BadgeTagListItem deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // When called on the opening brace, this steps past it so the loop starts on the first field
      // name; when called already on a field name, it does nothing.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      String id = defaultId;
      String rev = defaultRev;
      Date createdAt = defaultCreatedAt;
      Hidden hidden = defaultHidden;
      String name = defaultName;

      // Each pass handles one field: the parser sits on the name, moves to the value, consumes it,
      // then moves on to the next name or the closing brace. For {"id":"a","x":{"y":1}}, id is
      // read, x is skipped whole, and the loop ends on the brace. A repeated key overwrites the
      // earlier value.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("id")) {
            // An explicit JSON null yields the field deserializer's null value instead of keeping
            // the default.
            id = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? idDeserializer.getNullValue(ctxt)
                : idDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("rev")) {
            rev = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? revDeserializer.getNullValue(ctxt)
                : revDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("createdAt")) {
            createdAt = (Date) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? createdAtDeserializer.getNullValue(ctxt)
                : createdAtDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("hidden")) {
            hidden = (Hidden) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? hiddenDeserializer.getNullValue(ctxt)
                : hiddenDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("attrs")) {
            // The name comes from the "attrs" key: a plain string is taken as is, and an object
            // gives its "name" member, or empty text when that member is absent.
            name = (String) ctxt.deserializerInstance(null, BadgeTagListItem.NameDeserializer.class).deserialize(jp, ctxt);
          } else {
            // Unknown keys are ignored; skipChildren consumes a nested object or array, so the
            // next nextToken lands on the following field.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Wraps any failure with the class and the property name, so the error path names the
          // field being read.
          throw JsonMappingException.wrapWithPath(e, BadgeTagListItem.class, propName);
        }
        jp.nextToken();
      }
      return new AutoValue_BadgeTagListItem(
          id,
          rev,
          createdAt,
          hidden,
          name);
    }
  }

  /**
   * Writes the item as an object with id, rev, createdAt, hidden and attrs in that order, where
   * attrs holds the name as a string that NameDeserializer accepts back.
   */
  static final class JacksonSerializer extends JsonSerializer<BadgeTagListItem> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(BadgeTagListItem value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // Plain serialization is the typed path without a type serializer, so both routes share one
      // field writer.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(BadgeTagListItem value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // With polymorphic type info, the type serializer writes the opening wrapper and the type
      // id; otherwise a bare object starts.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, BadgeTagListItem.class);
      } else {
        jgen.writeStartObject();
      }

      // prop tracks the field being written, so a failure reports which one.
      String prop = null;
      try {
        prop = "id";
        jgen.writeFieldName("id");
        jgen.writeString(value.id());
        prop = "rev";
        jgen.writeFieldName("rev");
        jgen.writeString(value.rev());
        prop = "createdAt";
        jgen.writeFieldName("createdAt");
        jgen.writeObject(value.createdAt());
        prop = "hidden";
        jgen.writeFieldName("hidden");
        jgen.writeObject(value.hidden());
        prop = "attrs";
        jgen.writeFieldName("attrs");
        jgen.writeString(value.name());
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
   * Registers the serializer and a deserializer for BadgeTagListItem and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    /**
     * Defaults for each deserializer this module builds; they are read when findBeanDeserializer
     * runs, so set them before the mapper first looks up that deserializer.
     */
    public String defaultId;
    public String defaultRev;
    public Date defaultCreatedAt;
    public Hidden defaultHidden;
    public String defaultName;

    public JacksonModule() {
      super("BadgeTagListItem", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(BadgeTagListItem.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // Matches BadgeTagListItem and any subtype, so a request for the concrete class also
          // gets this deserializer; any other type falls through to the base lookup.
          if (BadgeTagListItem.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultRev(defaultRev)
                .setDefaultCreatedAt(defaultCreatedAt)
                .setDefaultHidden(defaultHidden)
                .setDefaultName(defaultName);
          }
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

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
  }
}
