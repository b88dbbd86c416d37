/*
 * Connects Advertisement to Jackson. JacksonModule registers JacksonSerializer for writing, and
 * through a SimpleDeserializers override it hands out a JacksonDeserializer for Advertisement or
 * any subclass, copying in the module's default id, type, targetId and entities. resolve looks up
 * the String, AdEntities, Hidden and AdAttrs deserializers before deserialize walks the object's
 * fields, which end up in the AutoValue_Advertisement constructor. createdAt is read with the
 * app's full-date deserializer and written with its full-date serializer. A missing attrs becomes
 * an empty AdAttrs so the constructor's null check holds.
 */
package com.brivivel.android.app.model.ads;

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
public final class AutoValue_Advertisement extends $AutoValue_Advertisement {

  /**
   * Passes all seven values to the superclass, which throws if id, type or attrs is null.
   */
  public AutoValue_Advertisement(
      String id,
      String type,
      String targetId,
      Advertisement.AdEntities entities,
      com.brivivel.android.app.model.Hidden hidden,
      Advertisement.AdAttrs attrs,
      java.util.Date createdAt) {
    super(id, type, targetId, entities, hidden, attrs, createdAt);
  }

  /**
   * Reads a Advertisement from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<Advertisement> implements ResolvableDeserializer {
    /**
     * The per-field deserializers stay null until resolve fills them, so deserialize depends on
     * resolve having been called first.
     */
    public JsonDeserializer idDeserializer;
    public JsonDeserializer typeDeserializer;
    public JsonDeserializer targetIdDeserializer;
    public JsonDeserializer entitiesDeserializer;
    public JsonDeserializer hiddenDeserializer;
    public JsonDeserializer attrsDeserializer;
    /**
     * Created at construction rather than looked up in resolve, so createdAt is always read with
     * the app's full-date deserializer.
     */
    public JsonDeserializer createdAtDeserializer = new com.brivivel.android.app.utils.JsonUtils.FullDateDeserializer();
    /**
     * These are the starting values for fields absent from the JSON. hidden, attrs and createdAt
     * have no default and start as null.
     */
    public String defaultId;
    public String defaultType;
    public String defaultTargetId;
    public Advertisement.AdEntities defaultEntities;

    public JacksonDeserializer() {
      super(Advertisement.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // Each of the three String fields gets its own lookup of the String root deserializer.
      // createdAt is skipped because its deserializer is fixed above.
      TypeFactory tf = ctxt.getTypeFactory();
      this.idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.typeDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.targetIdDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.entitiesDeserializer = ctxt.findRootValueDeserializer(tf.constructType(Advertisement.AdEntities.class));
      this.hiddenDeserializer = ctxt.findRootValueDeserializer(tf.constructType(com.brivivel.android.app.model.Hidden.class));
      this.attrsDeserializer = ctxt.findRootValueDeserializer(tf.constructType(Advertisement.AdAttrs.class));
    }

    /**
     * Returns this so the module can chain all four setters when it builds a deserializer.
     */
    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultTargetId(String defaultTargetId) {
      this.defaultTargetId = defaultTargetId;
      return this;
    }

    public JacksonDeserializer setDefaultEntities(Advertisement.AdEntities defaultEntities) {
      this.defaultEntities = defaultEntities;
      return this;
    }

    @Override
    public Advertisement deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // Accepts being called on START_OBJECT or already on the first field name. Afterwards the
      // parser sits on a FIELD_NAME, or on END_OBJECT for an empty object.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // With no defaults set, input lacking id or type leaves that value null, and the constructor
      // then throws a NullPointerException. That throw happens after the loop, so it is not
      // wrapped with a path.
      String id = defaultId;
      String type = defaultType;
      String targetId = defaultTargetId;
      Advertisement.AdEntities entities = defaultEntities;
      com.brivivel.android.app.model.Hidden hidden = null;
      Advertisement.AdAttrs attrs = null;
      java.util.Date createdAt = null;

      // Each pass reads the field name, moves onto the value, consumes it, then steps past it. For
      // example, {"id":"a","type":"banner"} takes two passes and ends on the closing brace.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("id")) {
            // A JSON null takes the deserializer's null value instead of being parsed. If a key
            // repeats, the later value overwrites the earlier one.
            id = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? idDeserializer.getNullValue(ctxt)
                : idDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("type")) {
            type = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? typeDeserializer.getNullValue(ctxt)
                : typeDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("targetId")) {
            targetId = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? targetIdDeserializer.getNullValue(ctxt)
                : targetIdDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("entities")) {
            entities = (Advertisement.AdEntities) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? entitiesDeserializer.getNullValue(ctxt)
                : entitiesDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("hidden")) {
            // Unlike the first four fields, a JSON null for hidden, attrs or createdAt becomes
            // null directly, without asking the deserializer.
            hidden = (com.brivivel.android.app.model.Hidden) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? null
                : hiddenDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("attrs")) {
            attrs = (Advertisement.AdAttrs) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? null
                : attrsDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("createdAt")) {
            createdAt = (java.util.Date) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? null
                : createdAtDeserializer.deserialize(jp, ctxt));
          } else {
            // An unknown key is skipped together with its whole value, nested objects and arrays
            // included, so extra server fields do not break parsing.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Any failure while reading a value is rethrown as a JsonMappingException whose path
          // names Advertisement and the property being read.
          throw JsonMappingException.wrapWithPath(e, Advertisement.class, propName);
        }
        // Moves from the value's last token to the next field name or END_OBJECT. Without this
        // step the loop would read the same token again.
        jp.nextToken();
      }
      // A null attrs is replaced with a fresh empty AdAttrs. The ad then passes the constructor
      // and gets the banner entry type.
      return new AutoValue_Advertisement(
          id,
          type,
          targetId,
          entities,
          hidden,
          attrs != null ? attrs : new Advertisement.AdAttrs(),
          createdAt);
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Advertisement> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(Advertisement value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // Plain serialization takes the typed path with no type serializer, so both paths write the
      // same fields.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(Advertisement value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // With polymorphic typing, the TypeSerializer opens the object and writes the type id;
      // otherwise a bare object is started. The closing step below must make the same choice.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, Advertisement.class);
      } else {
        jgen.writeStartObject();
      }

      // prop tracks the field being written, so a failure is reported against that field.
      String prop = null;
      try {
        // Every field is written, nulls included, so a null targetId becomes JSON null. entities,
        // hidden and attrs go through the mapper's own serializers via writeObject.
        prop = "id";
        jgen.writeFieldName("id");
        jgen.writeString(value.id());
        prop = "type";
        jgen.writeFieldName("type");
        jgen.writeString(value.type());
        prop = "targetId";
        jgen.writeFieldName("targetId");
        jgen.writeString(value.targetId());
        prop = "entities";
        jgen.writeFieldName("entities");
        jgen.writeObject(value.entities());
        prop = "hidden";
        jgen.writeFieldName("hidden");
        jgen.writeObject(value.hidden());
        prop = "attrs";
        jgen.writeFieldName("attrs");
        jgen.writeObject(value.attrs());
        prop = "createdAt";
        jgen.writeFieldName("createdAt");
        // A null createdAt is written as JSON null. Otherwise a new full-date serializer writes it
        // on each call.
        if (value.createdAt() == null) {
          jgen.writeNull();
        } else {
          new com.brivivel.android.app.utils.JsonUtils.FullDateSerializer().serialize(value.createdAt(), jgen, provider);
        }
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
   * Registers the serializer and a deserializer for Advertisement and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    /**
     * These defaults are read each time a deserializer is requested. Setters called after
     * construction therefore apply to deserializers created later.
     */
    public String defaultId;
    public String defaultType;
    public String defaultTargetId;
    public Advertisement.AdEntities defaultEntities;

    public JacksonModule() {
      super("Advertisement", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(Advertisement.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // isAssignableFrom matches Advertisement and every subclass, including
          // AutoValue_Advertisement. Any other type falls through to the normal lookup.
          if (Advertisement.class.isAssignableFrom(type.getRawClass())) {
            // Each request gets a fresh deserializer carrying the module's current defaults.
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultType(defaultType)
                .setDefaultTargetId(defaultTargetId)
                .setDefaultEntities(defaultEntities);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Returns this so the setters can be chained onto the constructor.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultTargetId(String defaultTargetId) {
      this.defaultTargetId = defaultTargetId;
      return this;
    }

    public JacksonModule setDefaultEntities(Advertisement.AdEntities defaultEntities) {
      this.defaultEntities = defaultEntities;
      return this;
    }
  }
}
