/*
 * Converts BadgeAttributes values to and from JSON objects with twelve fields: eleven strings and
 * a list of BadgeTag. The flow mirrors the Badge converter. For BadgeAttributes or any subtype,
 * the module returns a fresh deserializer seeded with its twelve defaults. Jackson calls resolve
 * to look up one deserializer per field. deserialize then walks the object's fields into locals
 * that start at those defaults and builds an AutoValue_BadgeAttributes. The serializer writes all
 * twelve fields in a fixed order, and both directions wrap field-level failures with the property
 * name.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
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
import java.util.List;

@SuppressWarnings("all")
public abstract class $AutoValue_BadgeAttributes extends $$AutoValue_BadgeAttributes {

  public $AutoValue_BadgeAttributes(
      String company,
      String position,
      String firstName,
      String lastName,
      String name,
      String icon,
      String phone,
      String email,
      String address,
      String website,
      String bio,
      List<BadgeTag> tags) {
    // Arguments are passed on in the order they are received; the Parcel and JSON readers rely on
    // this parameter order when they build instances.
    super(company, position, firstName, lastName, name, icon, phone, email, address, website, bio, tags);
  }

  /**
   * Reads a BadgeAttributes from a JSON object, starting every field from the configured defaults.
   */
  static final class JacksonDeserializer extends StdDeserializer<BadgeAttributes> implements ResolvableDeserializer {
    /**
     * One deserializer per field, filled in by resolve. deserialize dereferences whichever one
     * matches a key, so resolve must run before deserialize; otherwise the failure surfaces
     * wrapped with that key's name.
     */
    public JsonDeserializer companyDeserializer;
    public JsonDeserializer positionDeserializer;
    public JsonDeserializer firstNameDeserializer;
    public JsonDeserializer lastNameDeserializer;
    public JsonDeserializer nameDeserializer;
    public JsonDeserializer iconDeserializer;
    public JsonDeserializer phoneDeserializer;
    public JsonDeserializer emailDeserializer;
    public JsonDeserializer addressDeserializer;
    public JsonDeserializer websiteDeserializer;
    public JsonDeserializer bioDeserializer;
    public JsonDeserializer tagsDeserializer;
    /**
     * Starting values for each field. Each stays null unless its setter runs; the module copies
     * its own defaults into these through the chained setters.
     */
    public String defaultCompany;
    public String defaultPosition;
    public String defaultFirstName;
    public String defaultLastName;
    public String defaultName;
    public String defaultIcon;
    public String defaultPhone;
    public String defaultEmail;
    public String defaultAddress;
    public String defaultWebsite;
    public String defaultBio;
    public List<BadgeTag> defaultTags;

    public JacksonDeserializer() {
      super(BadgeAttributes.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // Eleven lookups use the String type. Only tags needs a parametric type, List of BadgeTag,
      // so that each element is read as a BadgeTag.
      TypeFactory tf = ctxt.getTypeFactory();
      this.companyDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.positionDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.firstNameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.lastNameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.nameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.iconDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.phoneDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.emailDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.addressDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.websiteDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.bioDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      this.tagsDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(BadgeTag.class)));
    }

    /**
     * Each setter stores one default and returns this, so the module can chain all twelve in one
     * expression.
     */
    public JacksonDeserializer setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonDeserializer setDefaultPosition(String defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    public JacksonDeserializer setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public JacksonDeserializer setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonDeserializer setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonDeserializer setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }

    public JacksonDeserializer setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public JacksonDeserializer setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public JacksonDeserializer setDefaultWebsite(String defaultWebsite) {
      this.defaultWebsite = defaultWebsite;
      return this;
    }

    public JacksonDeserializer setDefaultBio(String defaultBio) {
      this.defaultBio = defaultBio;
      return this;
    }

    public JacksonDeserializer setDefaultTags(List<BadgeTag> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    /**
     * Returns an AutoValue_BadgeAttributes built from the object under the parser, leaving the
     * parser on that object's END_OBJECT token.
     */
    @Override
    public BadgeAttributes deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
      // Also accepts a parser already past the opening brace, positioned on the first field name.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }

      // Every field starts at its default, so an empty object {} yields an instance whose twelve
      // values are exactly the configured defaults, all null if none were set.
      String company = defaultCompany;
      String position = defaultPosition;
      String firstName = defaultFirstName;
      String lastName = defaultLastName;
      String name = defaultName;
      String icon = defaultIcon;
      String phone = defaultPhone;
      String email = defaultEmail;
      String address = defaultAddress;
      String website = defaultWebsite;
      String bio = defaultBio;
      List<BadgeTag> tags = defaultTags;

      // At the top of each pass the current token is a field name. The body advances to the value
      // and reads or skips it, and the final nextToken moves to the next name or to END_OBJECT.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        // propName is captured before advancing because the error wrapping below reports it even
        // when the value fails to parse.
        String propName = jp.getCurrentName();
        try {
          jp.nextToken();
          // Keys are matched case-sensitively with equals; a key such as "Company" falls to the
          // skip branch and the field keeps its default.
          if (propName.equals("company")) {
            // A JSON null goes through getNullValue instead of deserialize, so null replaces the
            // default rather than leaving it in place.
            company = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? companyDeserializer.getNullValue(ctxt)
                : companyDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("position")) {
            position = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? positionDeserializer.getNullValue(ctxt)
                : positionDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("firstName")) {
            firstName = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? firstNameDeserializer.getNullValue(ctxt)
                : firstNameDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("lastName")) {
            lastName = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? lastNameDeserializer.getNullValue(ctxt)
                : lastNameDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("name")) {
            // name is read independently of firstName and lastName; the reader never combines or
            // derives one from the others.
            name = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? nameDeserializer.getNullValue(ctxt)
                : nameDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("icon")) {
            icon = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? iconDeserializer.getNullValue(ctxt)
                : iconDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("phone")) {
            phone = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? phoneDeserializer.getNullValue(ctxt)
                : phoneDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("email")) {
            email = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? emailDeserializer.getNullValue(ctxt)
                : emailDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("address")) {
            address = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? addressDeserializer.getNullValue(ctxt)
                : addressDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("website")) {
            website = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? websiteDeserializer.getNullValue(ctxt)
                : websiteDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("bio")) {
            bio = (String) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? bioDeserializer.getNullValue(ctxt)
                : bioDeserializer.deserialize(jp, ctxt));
          } else if (propName.equals("tags")) {
            // The raw List cast matches the element type chosen in resolve. A key seen twice keeps
            // its last value, so two "tags" arrays leave only the second.
            tags = (List) ((jp.getCurrentToken() == JsonToken.VALUE_NULL)
                ? tagsDeserializer.getNullValue(ctxt)
                : tagsDeserializer.deserialize(jp, ctxt));
          } else {
            // For an unknown key, skipChildren consumes a nested object or array; for a scalar it
            // does nothing, and the nextToken below steps past it.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Failures from any field deserializer are rethrown with BadgeAttributes and the key as
          // the path, so the message points at the bad property.
          throw JsonMappingException.wrapWithPath(e, BadgeAttributes.class, propName);
        }
        jp.nextToken();
      }
      // Values go to the constructor in its parameter order. Swapping two string arguments here
      // would still compile but would silently exchange those fields.
      return new AutoValue_BadgeAttributes(
          company,
          position,
          firstName,
          lastName,
          name,
          icon,
          phone,
          email,
          address,
          website,
          bio,
          tags);
    }
  }

  /**
   * Writes all twelve field names on every call, whatever their values, in the order the
   * deserializer checks them.
   */
  static final class JacksonSerializer extends JsonSerializer<BadgeAttributes> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(BadgeAttributes value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
      // serialize is serializeWithType without type information, so a single code path writes both
      // forms.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(BadgeAttributes value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException, JsonProcessingException {
      // With a TypeSerializer, its prefix and suffix replace the plain braces and carry the type
      // id around the same body.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, BadgeAttributes.class);
      } else {
        jgen.writeStartObject();
      }

      // prop names the field in progress, so a failure partway through, such as while writing
      // tags, is reported against "tags".
      String prop = null;
      try {
        prop = "company";
        jgen.writeFieldName("company");
        jgen.writeString(value.company());
        prop = "position";
        jgen.writeFieldName("position");
        jgen.writeString(value.position());
        prop = "firstName";
        jgen.writeFieldName("firstName");
        jgen.writeString(value.firstName());
        prop = "lastName";
        jgen.writeFieldName("lastName");
        jgen.writeString(value.lastName());
        prop = "name";
        jgen.writeFieldName("name");
        jgen.writeString(value.name());
        prop = "icon";
        jgen.writeFieldName("icon");
        jgen.writeString(value.icon());
        prop = "phone";
        jgen.writeFieldName("phone");
        jgen.writeString(value.phone());
        prop = "email";
        jgen.writeFieldName("email");
        jgen.writeString(value.email());
        prop = "address";
        jgen.writeFieldName("address");
        jgen.writeString(value.address());
        prop = "website";
        jgen.writeFieldName("website");
        jgen.writeString(value.website());
        prop = "bio";
        jgen.writeFieldName("bio");
        jgen.writeString(value.bio());
        prop = "tags";
        jgen.writeFieldName("tags");
        // tags goes through writeObject, so the list and its BadgeTag elements use whatever
        // serializers the mapper has for them.
        jgen.writeObject(value.tags());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, prop);
      }

      // The closing token must pair with whichever opening form was chosen above.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }

  /**
   * Registers the serializer and a deserializer for BadgeAttributes and its subtypes; the defaults fill
   * fields missing from input.
   */
  static final class JacksonModule extends SimpleModule {
    /**
     * Defaults handed to each deserializer this module creates; set them through the chained
     * setters.
     */
    public String defaultCompany;
    public String defaultPosition;
    public String defaultFirstName;
    public String defaultLastName;
    public String defaultName;
    public String defaultIcon;
    public String defaultPhone;
    public String defaultEmail;
    public String defaultAddress;
    public String defaultWebsite;
    public String defaultBio;
    public List<BadgeTag> defaultTags;

    public JacksonModule() {
      // The module is named "BadgeAttributes" with an unknown version; the serializer is
      // registered once and shared across calls.
      super("BadgeAttributes", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(BadgeAttributes.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          // Matches BadgeAttributes or any subclass and builds a new deserializer each time,
          // copying the module's defaults as they stand at that moment; any other type falls
          // through to the default lookup.
          if (BadgeAttributes.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultCompany(defaultCompany)
                .setDefaultPosition(defaultPosition)
                .setDefaultFirstName(defaultFirstName)
                .setDefaultLastName(defaultLastName)
                .setDefaultName(defaultName)
                .setDefaultIcon(defaultIcon)
                .setDefaultPhone(defaultPhone)
                .setDefaultEmail(defaultEmail)
                .setDefaultAddress(defaultAddress)
                .setDefaultWebsite(defaultWebsite)
                .setDefaultBio(defaultBio)
                .setDefaultTags(defaultTags);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Setters return the module so defaults can be chained; a value set after a lookup affects
     * only later lookups.
     */
    public JacksonModule setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonModule setDefaultPosition(String defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    public JacksonModule setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public JacksonModule setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonModule setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonModule setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }

    public JacksonModule setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public JacksonModule setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public JacksonModule setDefaultWebsite(String defaultWebsite) {
      this.defaultWebsite = defaultWebsite;
      return this;
    }

    public JacksonModule setDefaultBio(String defaultBio) {
      this.defaultBio = defaultBio;
      return this;
    }

    public JacksonModule setDefaultTags(List<BadgeTag> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }
  }
}
