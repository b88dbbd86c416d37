/*
 * Reads and writes Attendee as JSON. JacksonModule registers JacksonSerializer and returns a new
 * JacksonDeserializer for Attendee or any subclass, carrying the module's checked-in default. The
 * deserializer walks the object's fields, reading strings and booleans straight from the parser
 * and handing badge and profile to the context. It then builds an AutoValue_Attendee. The
 * serializer writes the same seven fields, checkedIn first.
 */
package com.brivivel.android.app.model.attendee;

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

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;

import java.io.IOException;

@SuppressWarnings("all")
public abstract class $AutoValue_Attendee extends $$AutoValue_Attendee {

  /**
   * Passes the values unchanged to the superclass, which stores them without null checks.
   */
  public $AutoValue_Attendee(
      String id,
      boolean checkedIn,
      String inviteStatus,
      boolean isBanned,
      String barcodeUrl,
      Badge badge,
      Profile profile) {
    super(id, checkedIn, inviteStatus, isBanned, barcodeUrl, badge, profile);
  }

  /**
   * Reads a Attendee from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<Attendee> implements ResolvableDeserializer {
    /**
     * checkedIn takes this value when the JSON has no checkedIn key. It stays false unless the
     * module sets it.
     */
    public boolean defaultCheckedIn;

    public JacksonDeserializer() {
      super(Attendee.class);
    }

    /**
     * Has nothing to look up: strings and booleans come straight from the parser, and badge and
     * profile are found through the context on each read.
     */
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
    }

    public JacksonDeserializer setDefaultCheckedIn(boolean defaultCheckedIn) {
      this.defaultCheckedIn = defaultCheckedIn;
      return this;
    }

    @Override
    public Attendee deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // Accepts being called on START_OBJECT or already on the first field name, so the loop
      // starts on a FIELD_NAME or END_OBJECT.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // isBanned always starts false and has no configurable default. The other reference fields
      // start as null.
      String id = null;
      boolean checkedIn = defaultCheckedIn;
      String inviteStatus = null;
      boolean isBanned = false;
      String barcodeUrl = null;
      Badge badge = null;
      Profile profile = null;

      // Each pass reads a name, moves onto its value, consumes the value, then steps to the next
      // name. The loop stops at the closing brace, and a repeated key keeps its last value.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          if (propName.equals("checkedIn")) {
            // Reads the current token as a primitive boolean, so checkedIn and isBanned are plain
            // true or false values.
            checkedIn = _parseBooleanPrimitive(jp, ctxt);
          } else if (propName.equals("id")) {
            // getValueAsString also turns a number into its text, so {"id":42} gives "42". A JSON
            // null stays null.
            id = jp.getCurrentToken() == JsonToken.VALUE_NULL ? null : jp.getValueAsString();
          } else if (propName.equals("inviteStatus")) {
            inviteStatus = jp.getCurrentToken() == JsonToken.VALUE_NULL ? null : jp.getValueAsString();
          } else if (propName.equals("isBanned")) {
            isBanned = _parseBooleanPrimitive(jp, ctxt);
          } else if (propName.equals("barcodeUrl")) {
            barcodeUrl = jp.getCurrentToken() == JsonToken.VALUE_NULL ? null : jp.getValueAsString();
          } else if (propName.equals("badge")) {
            // badge and profile go through whichever deserializers the context has for their
            // types. Unlike the string fields, no null token check is made before reading them.
            badge = ctxt.readValue(jp, Badge.class);
          } else if (propName.equals("profile")) {
            profile = ctxt.readValue(jp, Profile.class);
          } else {
            // An unknown key is skipped along with its whole value, nested content included.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Any failure is rethrown as a JsonMappingException whose path names Attendee and the
          // property being read.
          throw JsonMappingException.wrapWithPath(e, Attendee.class, propName);
        }
        // Steps past the value just read; without this the loop would see the same token again.
        jp.nextToken();
      }
      return new AutoValue_Attendee(
          id,
          checkedIn,
          inviteStatus,
          isBanned,
          barcodeUrl,
          badge,
          profile);
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Attendee> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(Attendee value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // Delegates to the typed path with no type serializer, so both paths write the same fields.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(Attendee value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // With polymorphic typing, the TypeSerializer opens the object and writes the type id;
      // otherwise a bare object is started. The closing step below mirrors this choice.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, Attendee.class);
      } else {
        jgen.writeStartObject();
      }

      // prop records the field being written, so a failure names the field that broke.
      String prop = null;
      try {
        // Writes checkedIn first, then the other fields in declaration order. Null strings go out
        // as JSON null, and badge and profile are written through the mapper's serializers.
        prop = "checkedIn";
        jgen.writeFieldName("checkedIn");
        jgen.writeBoolean(value.checkedIn());
        prop = "id";
        jgen.writeFieldName("id");
        jgen.writeString(value.id());
        prop = "inviteStatus";
        jgen.writeFieldName("inviteStatus");
        jgen.writeString(value.inviteStatus());
        prop = "isBanned";
        jgen.writeFieldName("isBanned");
        jgen.writeBoolean(value.isBanned());
        prop = "barcodeUrl";
        jgen.writeFieldName("barcodeUrl");
        jgen.writeString(value.barcodeUrl());
        prop = "badge";
        jgen.writeFieldName("badge");
        jgen.writeObject(value.badge());
        prop = "profile";
        jgen.writeFieldName("profile");
        jgen.writeObject(value.profile());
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
   * Registers the serializer and a deserializer for Attendee and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    /**
     * Copied into every deserializer this module hands out, so set it before Attendee JSON is
     * read.
     */
    public boolean defaultCheckedIn;

    public JacksonModule() {
      super("Attendee", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(Attendee.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // Matches Attendee and every subclass. Other types fall through to the normal lookup.
          if (Attendee.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultCheckedIn(defaultCheckedIn);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Returns this so the setter can be chained onto the constructor.
     */
    public JacksonModule setDefaultCheckedIn(boolean defaultCheckedIn) {
      this.defaultCheckedIn = defaultCheckedIn;
      return this;
    }
  }
}
