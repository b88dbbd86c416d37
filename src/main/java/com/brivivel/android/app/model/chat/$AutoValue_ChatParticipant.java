/*
 * Converts ChatParticipant values to and from JSON with Jackson. JacksonModule keeps a set of
 * default property values and registers a serializer plus a deserializer lookup; each lookup for a
 * ChatParticipant type builds a fresh JacksonDeserializer carrying the module's current defaults.
 * The deserializer must be resolved before use, because its per-field String deserializers stay
 * null until Jackson calls resolve. It then reads keys in any order into locals seeded with those
 * defaults and builds an AutoValue_ChatParticipant. The serializer writes all eleven properties in
 * a fixed order, and it uses the same key names the deserializer reads, including "participantId"
 * for id().
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.utils.JsonUtils;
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

import java.io.IOException;
import java.util.Date;

public abstract class $AutoValue_ChatParticipant extends $$AutoValue_ChatParticipant {
  /**
   * Passes all eleven values unchanged to the superclass constructor and adds no checks of its
   * own.
   */
  public $AutoValue_ChatParticipant(
      String id,
      String name,
      String firstName,
      String lastName,
      String icon,
      String position,
      String company,
      final Date joinedAt,
      final String lastSeen,
      boolean blocked,
      boolean left) {
    super(id, name, firstName, lastName, icon, position, company, joinedAt, lastSeen, blocked, left);
  }

  /**
   * Holds fallback values for keys that are absent from the JSON. Set them before Jackson asks for
   * the deserializer, because they are copied at lookup time and later changes do not reach a
   * deserializer that already exists.
   */
  static final class JacksonModule extends SimpleModule {
    private String defaultId;
    private String defaultName;
    private String defaultFirstName;
    private String defaultLastName;
    private String defaultIcon;
    private String defaultPosition;
    private String defaultCompany;
    private Date defaultJoinedAt;
    private String defaultLastSeen;
    private boolean defaultBlocked;
    private boolean defaultLeft;

    public JacksonModule() {
      // Registers the module under the name "ChatParticipant" with no version information.
      super("ChatParticipant", Version.unknownVersion());
      addSerializer(ChatParticipant.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        @SuppressWarnings("unchecked")
        public JsonDeserializer<?> findBeanDeserializer(
            final JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          Class<?> rawType = type.getRawClass();
          // isAssignableFrom makes ChatParticipant and every subtype, including
          // AutoValue_ChatParticipant, use the custom deserializer. Each call builds a new
          // instance that is loaded with the module's defaults as they stand at that moment.
          if (ChatParticipant.class.isAssignableFrom(rawType)) {
            return new JacksonDeserializer()
              .setDefaultId(defaultId)
              .setDefaultName(defaultName)
              .setDefaultFirstName(defaultFirstName)
              .setDefaultLastName(defaultLastName)
              .setDefaultIcon(defaultIcon)
              .setDefaultPosition(defaultPosition)
              .setDefaultCompany(defaultCompany)
              .setDefaultJoinedAt(defaultJoinedAt)
              .setDefaultLastSeen(defaultLastSeen)
              .setDefaultBlocked(defaultBlocked)
              .setDefaultLeft(defaultLeft);
          }
          // Any other type falls through to the normal SimpleDeserializers lookup, which leaves it
          // to Jackson's usual handling.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }
    
    /**
     * Each setter returns the module so calls can be chained, as in new
     * JacksonModule().setDefaultBlocked(true).setDefaultName("x").
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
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

    public JacksonModule setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonModule setDefaultPosition(String defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    public JacksonModule setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonModule setDefaultJoinedAt(Date defaultJoinedAt) {
      this.defaultJoinedAt = defaultJoinedAt;
      return this;
    }

    public JacksonModule setDefaultLastSeen(String defaultLastSeen) {
      this.defaultLastSeen = defaultLastSeen;
      return this;
    }

    public JacksonModule setDefaultBlocked(boolean defaultBlocked) {
      this.defaultBlocked = defaultBlocked;
      return this;
    }

    public JacksonModule setDefaultLeft(boolean defaultLeft) {
      this.defaultLeft = defaultLeft;
      return this;
    }
  }

  /**
   * Reads one JSON object into a ChatParticipant. It implements ResolvableDeserializer so the
   * field deserializers below can be fetched from the context once, after construction, instead of
   * on every call.
   */
  static final class JacksonDeserializer
    extends StdDeserializer<ChatParticipant>
    implements ResolvableDeserializer {

    /**
     * These fields hold the context's deserializers for each property type. They are assigned only
     * in resolve, so deserialize must not run before resolve.
     */
    private JsonDeserializer idDeserializer;
    private JsonDeserializer nameDeserializer;
    private JsonDeserializer firstNameDeserializer;
    private JsonDeserializer lastNameDeserializer;
    private JsonDeserializer iconDeserializer;
    private JsonDeserializer positionDeserializer;
    private JsonDeserializer companyDeserializer;
    private JsonDeserializer joinedAtDeserializer;
    private JsonDeserializer lastSeenDeserializer;

    /**
     * These are copied from JacksonModule at lookup time. They become the starting value of each
     * property, so any key missing from the input keeps its default.
     */
    private String defaultId;
    private String defaultName;
    private String defaultFirstName;
    private String defaultLastName;
    private String defaultIcon;
    private String defaultPosition;
    private String defaultCompany;
    private Date defaultJoinedAt;
    private String defaultLastSeen;
    private boolean defaultBlocked;
    private boolean defaultLeft;

    public JacksonDeserializer() {
      super(ChatParticipant.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory typeFactory = ctxt.getTypeFactory();
      idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      firstNameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      lastNameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      positionDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      companyDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      joinedAtDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Date.class));
      lastSeenDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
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

    public JacksonDeserializer setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonDeserializer setDefaultPosition(String defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    public JacksonDeserializer setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonDeserializer setDefaultJoinedAt(Date defaultJoinedAt) {
      this.defaultJoinedAt = defaultJoinedAt;
      return this;
    }

    public JacksonDeserializer setDefaultLastSeen(String defaultLastSeen) {
      this.defaultLastSeen = defaultLastSeen;
      return this;
    }

    public JacksonDeserializer setDefaultBlocked(boolean defaultBlocked) {
      this.defaultBlocked = defaultBlocked;
      return this;
    }

    public JacksonDeserializer setDefaultLeft(boolean defaultLeft) {
      this.defaultLeft = defaultLeft;
      return this;
    }

    @Override
    public ChatParticipant deserialize(JsonParser jp, DeserializationContext ctxt)
      throws IOException {
      // Accepts a parser positioned either on START_OBJECT or already on the first FIELD_NAME.
      // Afterwards the current token is a FIELD_NAME, or END_OBJECT for an empty object {}.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }
      // Seeding from the defaults means {"name":"A"} yields name "A", while every other property,
      // blocked included, keeps its configured default.
      String id = defaultId;
      String name = defaultName;
      String firstName = defaultFirstName;
      String lastName = defaultLastName;
      String icon = defaultIcon;
      String position = defaultPosition;
      String company = defaultCompany;
      Date joinedAt = defaultJoinedAt;
      String lastSeen = defaultLastSeen;
      boolean blocked = defaultBlocked;
      boolean left = defaultLeft;
      // At the top of each pass the current token is a field name, and the loop stops on
      // END_OBJECT. Each key overwrites its local, so when a key appears twice the last value
      // wins.
      for (;jp.getCurrentToken() != JsonToken.END_OBJECT;) {
        String fieldName = jp.getCurrentName();
        try {
          // Moves from the field name onto its value token, which the branches below read.
          jp.nextToken();
          if (fieldName.equals("participantId")) {
            // An explicit JSON null is routed to getNullValue instead of deserialize. The same
            // pattern repeats for every String property below.
            id = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
              ? idDeserializer.getNullValue(ctxt)
              : idDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("name")) {
            name = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
              ? nameDeserializer.getNullValue(ctxt)
              : nameDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("firstName")) {
            firstName = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
              ? firstNameDeserializer.getNullValue(ctxt)
              : firstNameDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("lastName")) {
            lastName = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
              ? lastNameDeserializer.getNullValue(ctxt)
              : lastNameDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("icon")) {
            icon = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
              ? iconDeserializer.getNullValue(ctxt)
              : iconDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("position")) {
            position = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
              ? positionDeserializer.getNullValue(ctxt)
              : positionDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("company")) {
            company = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
              ? companyDeserializer.getNullValue(ctxt)
              : companyDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("joinedAt")) {
            // joinedAt does not use joinedAtDeserializer. It asks the context for a
            // JsonUtils.FullDateDeserializer instance with no annotated member and does not check
            // for VALUE_NULL, so that class decides how a null token is handled.
            joinedAt = (Date) ctxt.deserializerInstance(null, JsonUtils.FullDateDeserializer.class)
              .deserialize(jp, ctxt);
          } else if (fieldName.equals("lastSeen")) {
            lastSeen = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
              ? lastSeenDeserializer.getNullValue(ctxt)
              : lastSeenDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("blocked")) {
            // Uses StdDeserializer's primitive boolean parsing, so blocked is held as a primitive
            // and never as a boxed null. The same applies to left.
            blocked = _parseBooleanPrimitive(jp, ctxt);
          } else if (fieldName.equals("left")) {
            left = _parseBooleanPrimitive(jp, ctxt);
          } else {
            // Unknown keys are ignored. skipChildren jumps over a whole nested object or array and
            // does nothing for a scalar, so the next advance lands on the following key.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Wraps any failure with the class and the current key. For example, an unreadable
          // "blocked" value is reported under the path "blocked".
          throw JsonMappingException.wrapWithPath(e, ChatParticipant.class, fieldName);
        }
        // Advances past the value to the next FIELD_NAME or to END_OBJECT. This leaves the parser
        // on END_OBJECT when the loop ends, which Jackson expects.
        jp.nextToken();
      }
      // Builds the concrete value type from the locals, in the same argument order as the
      // constructor.
      return new AutoValue_ChatParticipant(
          id,
          name,
          firstName,
          lastName,
          icon,
          position,
          company,
          joinedAt,
          lastSeen,
          blocked,
          left);
    }
  }

  /**
   * Always writes all eleven keys, even when a value is null. Jackson's writeString writes a JSON
   * null when it is given null.
   */
  static final class JacksonSerializer extends JsonSerializer<ChatParticipant> {

    public JacksonSerializer() {}

    @Override
    public void serialize(
        ChatParticipant _object,
        JsonGenerator jgen,
        SerializerProvider _provider)
        throws IOException {
      // Plain serialization delegates with a null type serializer so both paths share one body.
      serializeWithType(_object, jgen, _provider, null);
    }

    @Override
    public void serializeWithType(
        ChatParticipant _object,
        JsonGenerator jgen,
        SerializerProvider _provider,
        TypeSerializer _typeSer)
        throws IOException {
      // When polymorphic typing is active, the type serializer writes the opening and type
      // information in place of a bare start-object token. The closing at the end must mirror this
      // choice.
      if (_typeSer != null) {
        _typeSer.writeTypePrefixForObject(_object, jgen, ChatParticipant.class);
      } else {
        jgen.writeStartObject();
      }
      // Tracks the key being written so the catch block can report which property failed.
      String fieldName = null;
      try {
        // id() is written under "participantId", the same key the deserializer maps back to id.
        fieldName = "participantId";
        jgen.writeFieldName("participantId");
        jgen.writeString(_object.id());
        fieldName = "name";
        jgen.writeFieldName("name");
        jgen.writeString(_object.name());
        fieldName = "firstName";
        jgen.writeFieldName("firstName");
        jgen.writeString(_object.firstName());
        fieldName = "lastName";
        jgen.writeFieldName("lastName");
        jgen.writeString(_object.lastName());
        fieldName = "icon";
        jgen.writeFieldName("icon");
        jgen.writeString(_object.icon());
        fieldName = "position";
        jgen.writeFieldName("position");
        jgen.writeString(_object.position());
        fieldName = "company";
        jgen.writeFieldName("company");
        jgen.writeString(_object.company());
        fieldName = "joinedAt";
        jgen.writeFieldName("joinedAt");
        // joinedAt is written with writeObject, so its JSON form comes from the generator's codec
        // for Date rather than from a fixed format here.
        jgen.writeObject(_object.joinedAt());
        fieldName = "lastSeen";
        jgen.writeFieldName("lastSeen");
        jgen.writeString(_object.lastSeen());
        fieldName = "blocked";
        jgen.writeFieldName("blocked");
        // Both booleans are written as JSON true/false even when they hold their default value.
        jgen.writeBoolean(_object.blocked());
        fieldName = "left";
        jgen.writeFieldName("left");
        jgen.writeBoolean(_object.left());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, _object, fieldName);
      }
      // Closes with a plain end-object token or the type suffix, matching whichever opening was
      // written.
      if (_typeSer == null) {
        jgen.writeEndObject();
      } else {
        _typeSer.writeTypeSuffixForObject(_object, jgen);
      }
    }
  }
}
