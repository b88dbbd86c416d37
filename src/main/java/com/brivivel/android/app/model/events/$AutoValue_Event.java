/*
 * Converts Event values to and from JSON objects with Jackson. JacksonModule registers
 * JacksonSerializer for Event and, whenever Jackson asks it for a deserializer of Event or a
 * subtype, builds a new JacksonDeserializer loaded with the module's eight default values. The
 * deserializer gets delegate deserializers for its string and object properties in resolve. It
 * then reads an object's fields in any order and builds an AutoValue_Event from them. The
 * serializer writes all eight properties in a fixed order, wrapped in type information when
 * Jackson supplies a TypeSerializer.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;

public abstract class $AutoValue_Event extends $$AutoValue_Event {

  public $AutoValue_Event(
      String id,
      boolean attended,
      boolean access,
      boolean suggested,
      Attendee attendee,
      Hidden hidden,
      EventCard card,
      EventOrganizer organization) {
    super(
        id,
        attended,
        access,
        suggested,
        attendee,
        hidden,
        card,
        organization);
  }

  /**
   * Holds the property defaults for deserialization. Register it with an ObjectMapper, after
   * setting any defaults you need.
   */
  static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {

    /**
     * These public default fields are read only when findBeanDeserializer builds a deserializer,
     * so a later change does not reach a deserializer that was already built.
     */
    public String defaultId;

    public boolean defaultAttended;

    public boolean defaultAccess;

    public boolean defaultSuggested;

    public Attendee defaultAttendee;

    public Hidden defaultHidden;

    public EventCard defaultCard;

    public EventOrganizer defaultOrganization;

    public JacksonModule() {
      super("Event", com.fasterxml.jackson.core.Version.unknownVersion());
      addSerializer(Event.class, new JacksonSerializer());
      // Replaces the module's deserializer lookup so that Event types get a JacksonDeserializer
      // configured with this module's current defaults.
      setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {

        @Override
        public com.fasterxml.jackson.databind.JsonDeserializer findBeanDeserializer(
            com.fasterxml.jackson.databind.JavaType type,
            com.fasterxml.jackson.databind.DeserializationConfig config,
            com.fasterxml.jackson.databind.BeanDescription description) throws com.fasterxml.jackson.databind.JsonMappingException {
          // isAssignableFrom also matches subclasses of Event, and they are handled here too. The
          // result is still always an AutoValue_Event, not the requested subclass.
          if (Event.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultAttended(defaultAttended);
            deserializer.setDefaultAccess(defaultAccess);
            deserializer.setDefaultSuggested(defaultSuggested);
            deserializer.setDefaultAttendee(defaultAttendee);
            deserializer.setDefaultHidden(defaultHidden);
            deserializer.setDefaultCard(defaultCard);
            deserializer.setDefaultOrganization(defaultOrganization);
            return deserializer;
          }
          // Any type that is not an Event falls through to the standard SimpleDeserializers
          // lookup.
          return super.findBeanDeserializer(type, config, description);
        }

      });
    }

    /**
     * Each setter returns the module, so defaults can be chained before registration.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultAttended(boolean defaultAttended) {
      this.defaultAttended = defaultAttended;
      return this;
    }

    public JacksonModule setDefaultAccess(boolean defaultAccess) {
      this.defaultAccess = defaultAccess;
      return this;
    }

    public JacksonModule setDefaultSuggested(boolean defaultSuggested) {
      this.defaultSuggested = defaultSuggested;
      return this;
    }

    public JacksonModule setDefaultAttendee(Attendee defaultAttendee) {
      this.defaultAttendee = defaultAttendee;
      return this;
    }

    public JacksonModule setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonModule setDefaultCard(EventCard defaultCard) {
      this.defaultCard = defaultCard;
      return this;
    }

    public JacksonModule setDefaultOrganization(EventOrganizer defaultOrganization) {
      this.defaultOrganization = defaultOrganization;
      return this;
    }

  }

  /**
   * Reads one Event object. Defaults come from the setters, and delegate deserializers come from
   * resolve, which must run before deserialize.
   */
  static final class JacksonDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<Event> implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {

    /**
     * Each parse starts with these values in its locals, so a property missing from the JSON takes
     * its default.
     */
    public String defaultId;

    public boolean defaultAttended;

    public boolean defaultAccess;

    public boolean defaultSuggested;

    public Attendee defaultAttendee;

    public Hidden defaultHidden;

    public EventCard defaultCard;

    public EventOrganizer defaultOrganization;

    /**
     * These five delegates stay null until resolve runs. The three boolean properties need no
     * delegate because they are parsed directly.
     */
    public com.fasterxml.jackson.databind.JsonDeserializer idDeserializer;

    public com.fasterxml.jackson.databind.JsonDeserializer attendeeDeserializer;

    public com.fasterxml.jackson.databind.JsonDeserializer hiddenDeserializer;

    public com.fasterxml.jackson.databind.JsonDeserializer cardDeserializer;

    public com.fasterxml.jackson.databind.JsonDeserializer organizationDeserializer;

    public JacksonDeserializer() {
      super(Event.class);
    }

    @Override
    public void resolve(com.fasterxml.jackson.databind.DeserializationContext context)
        throws com.fasterxml.jackson.databind.JsonMappingException {
      com.fasterxml.jackson.databind.type.TypeFactory factory = context.getTypeFactory();
      // Delegates are looked up by declared type, so a custom deserializer registered for String,
      // Attendee, Hidden, EventCard or EventOrganizer is used for the matching property.
      this.idDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      this.attendeeDeserializer = context.findRootValueDeserializer(factory.constructType(Attendee.class));
      this.hiddenDeserializer = context.findRootValueDeserializer(factory.constructType(Hidden.class));
      this.cardDeserializer = context.findRootValueDeserializer(factory.constructType(EventCard.class));
      this.organizationDeserializer = context.findRootValueDeserializer(factory.constructType(EventOrganizer.class));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultAttended(boolean defaultAttended) {
      this.defaultAttended = defaultAttended;
      return this;
    }

    public JacksonDeserializer setDefaultAccess(boolean defaultAccess) {
      this.defaultAccess = defaultAccess;
      return this;
    }

    public JacksonDeserializer setDefaultSuggested(boolean defaultSuggested) {
      this.defaultSuggested = defaultSuggested;
      return this;
    }

    public JacksonDeserializer setDefaultAttendee(Attendee defaultAttendee) {
      this.defaultAttendee = defaultAttendee;
      return this;
    }

    public JacksonDeserializer setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonDeserializer setDefaultCard(EventCard defaultCard) {
      this.defaultCard = defaultCard;
      return this;
    }

    public JacksonDeserializer setDefaultOrganization(EventOrganizer defaultOrganization) {
      this.defaultOrganization = defaultOrganization;
      return this;
    }

    // Properties absent from the JSON object keep the configured defaults.
    @Override
    @lombok.SneakyThrows
    public Event deserialize(
        com.fasterxml.jackson.core.JsonParser parser,
        com.fasterxml.jackson.databind.DeserializationContext context) {
      // The parser may already be past the opening brace, on the first FIELD_NAME. In that case
      // this step is skipped, so both entry points reach the loop on a field name or on
      // END_OBJECT.
      if (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Locals start from the defaults, so {} yields an Event built entirely from defaults. If a
      // key appears twice, the later value overwrites the earlier one.
      String id = defaultId;
      boolean attended = defaultAttended;
      boolean access = defaultAccess;
      boolean suggested = defaultSuggested;
      Attendee attendee = defaultAttendee;
      Hidden hidden = defaultHidden;
      EventCard card = defaultCard;
      EventOrganizer organization = defaultOrganization;
      // Each pass assumes the current token is a FIELD_NAME. At the end of a pass, the parser has
      // consumed the value, and nextToken moves to the next name or the closing brace.
      while (parser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
        final String key = parser.getCurrentName();
        try {
          // This moves from the field name to its value token, which the branches below expect to
          // be current.
          parser.nextToken();
          if (key.equals("id")) {
            // An explicit JSON null gives the delegate's null value instead of the default. So
            // "id": null differs from leaving id out.
            id = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (key.equals("attended")) {
            // _parseBooleanPrimitive applies Jackson's own coercion rules for primitive booleans,
            // including how it treats null or non-boolean tokens.
            attended = _parseBooleanPrimitive(parser, context);
          } else if (key.equals("access")) {
            access = _parseBooleanPrimitive(parser, context);
          } else if (key.equals("suggested")) {
            suggested = _parseBooleanPrimitive(parser, context);
          } else if (key.equals("attendee")) {
            attendee = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (Attendee) attendeeDeserializer.getNullValue(context) : (Attendee) attendeeDeserializer.deserialize(parser, context);
          } else if (key.equals("hidden")) {
            hidden = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (Hidden) hiddenDeserializer.getNullValue(context) : (Hidden) hiddenDeserializer.deserialize(parser, context);
          } else if (key.equals("card")) {
            card = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (EventCard) cardDeserializer.getNullValue(context) : (EventCard) cardDeserializer.deserialize(parser, context);
          } else if (key.equals("organization")) {
            organization = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (EventOrganizer) organizationDeserializer.getNullValue(context) : (EventOrganizer) organizationDeserializer.deserialize(parser, context);
          } else {
            // Unknown keys are skipped without error. skipChildren leaves the parser on the
            // value's closing token, or on the scalar itself, so the nextToken below stays
            // aligned. For example, {"id":"a","x":[1,2]} yields id "a" with every other property
            // at its default.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Any failure inside a property is rethrown as a JsonMappingException whose path names
          // Event and the offending key, for example "card".
          throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, Event.class, key);
        }
        parser.nextToken();
      }
      // The result uses whatever was last assigned to each local, either a parsed value or a
      // default.
      return new AutoValue_Event(
          id,
          attended,
          access,
          suggested,
          attendee,
          hidden,
          card,
          organization);
    }

  }

  static final class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<Event> {

    public JacksonSerializer() {
    }

    /**
     * Both entry points share one writer. The non-polymorphic case simply passes a null
     * TypeSerializer.
     */
    @Override
    public void serialize(
        Event object,
        com.fasterxml.jackson.core.JsonGenerator json,
        com.fasterxml.jackson.databind.SerializerProvider serializerProvider) {
      this.serializeWithType(object, json, serializerProvider, null);
    }

    @Override
    @lombok.SneakyThrows
    public void serializeWithType(
        Event object,
        com.fasterxml.jackson.core.JsonGenerator json,
        com.fasterxml.jackson.databind.SerializerProvider serializerProvider,
        com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSerializer) {
      // When polymorphic typing is active, the TypeSerializer writes the opening of the object
      // along with its type information. The matching suffix below must close it, in place of
      // writeEndObject.
      if (typeSerializer != null) {
        typeSerializer.writeTypePrefixForObject(object, json, Event.class);
      } else {
        json.writeStartObject();
      }
      // fieldName tracks the property being written, so a failure can be reported with its path.
      String fieldName = null;
      try {
        // All eight properties are always written, in this fixed order. A null id or null object
        // property is written as a JSON null, not left out.
        fieldName = "id";
        json.writeFieldName("id");
        json.writeString(object.id());
        fieldName = "attended";
        json.writeFieldName("attended");
        json.writeBoolean(object.attended());
        fieldName = "access";
        json.writeFieldName("access");
        json.writeBoolean(object.access());
        fieldName = "suggested";
        json.writeFieldName("suggested");
        json.writeBoolean(object.suggested());
        fieldName = "attendee";
        json.writeFieldName("attendee");
        // writeObject passes nested values to the generator's codec, so Attendee and the later
        // object properties are serialized by whatever serializers the ObjectMapper has for their
        // types.
        json.writeObject(object.attendee());
        fieldName = "hidden";
        json.writeFieldName("hidden");
        json.writeObject(object.hidden());
        fieldName = "card";
        json.writeFieldName("card");
        json.writeObject(object.card());
        fieldName = "organization";
        json.writeFieldName("organization");
        json.writeObject(object.organization());
      } catch (Exception e) {
        // Wraps the failure with Event and the field being written, for example "attendee" if its
        // serializer throws.
        throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, object, fieldName);
      }
      if (typeSerializer != null) {
        typeSerializer.writeTypeSuffixForObject(object, json);
      } else {
        json.writeEndObject();
      }
    }

  }

}
