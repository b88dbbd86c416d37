/*
 * Maps PartnersFeature to and from JSON with Jackson through three nested pieces: a module, a
 * stateless serializer and a resolvable deserializer, housed in an abstract class whose
 * constructor just forwards seven values upward. Once JacksonModule is registered, writes go to
 * the shared serializer, and each read request gets a new JacksonDeserializer holding the module's
 * defaults at that moment. The output object always lists type, id, name, icon, sorting, priority
 * and partners in that order. On input the keys may come in any order; absent keys keep their
 * defaults, unknown keys are skipped, and an AutoValue_PartnersFeature is built from the collected
 * values. Failures leave through sneakyThrow without checked-exception declarations.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Sponsor;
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

import java.util.List;
import java.util.Map;

/**
 * Abstract; the concrete type created on reading is AutoValue_PartnersFeature, and none of the
 * static nested Jackson classes touch instance state.
 */
@SuppressWarnings("all")
public abstract class $AutoValue_PartnersFeature extends $$AutoValue_PartnersFeature {

    /**
     * The seven arguments go to the superclass untouched, so their order has to agree with that
     * constructor and with the one deserialize calls.
     */
    public $AutoValue_PartnersFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Sponsor> partners)
    {
        super(type, id, name, icon, sorting, priority, partners);
    }

    /**
     * Registers the PartnersFeature serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Defaults handed to each deserializer this module builds. Any left unset are null, so a
         * missing key in the JSON produces null for that property. Because the fields are public,
         * they can be set directly or through the fluent setters.
         */
        public String defaultType;
        public String defaultId;
        public String defaultName;
        public String defaultIcon;
        public String defaultSorting;
        public Map<String, Double> defaultPriority;
        public List<Sponsor> defaultPartners;

        public JacksonModule()
        {
            super("PartnersFeature", Version.unknownVersion());
            // A single serializer is enough, since it keeps no state between writes.
            addSerializer(PartnersFeature.class, new JacksonSerializer());
            // This anonymous subclass builds a new deserializer on each lookup instead of
            // registering a fixed one, so the module's default fields are read when Jackson asks,
            // not when the module is constructed.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // The assignability check lets subtypes, such as the concrete
                            // AutoValue_PartnersFeature, use this deserializer as well.
                            if (PartnersFeature.class.isAssignableFrom(type.getRawClass())) {
                                // Copies the defaults as they stand now; later changes on the
                                // module do not affect a deserializer already handed out.
                                return new JacksonDeserializer()
                                        .setDefaultType(defaultType)
                                        .setDefaultId(defaultId)
                                        .setDefaultName(defaultName)
                                        .setDefaultIcon(defaultIcon)
                                        .setDefaultSorting(defaultSorting)
                                        .setDefaultPriority(defaultPriority)
                                        .setDefaultPartners(defaultPartners);
                            }
                            // Other types fall back to the base lookup; since nothing else was
                            // added here, Jackson must find their deserializers from its other
                            // sources.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Setters return the module so several defaults can be set in one chain before
         * registration.
         */
        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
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

        public JacksonModule setDefaultSorting(String defaultSorting) {
            this.defaultSorting = defaultSorting;
            return this;
        }

        public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonModule setDefaultPartners(List<Sponsor> defaultPartners) {
            this.defaultPartners = defaultPartners;
            return this;
        }
    }

    /**
     * Writes a PartnersFeature as a single JSON object.
     */
    static final class JacksonSerializer extends JsonSerializer<PartnersFeature> {
        @Override
        public void serialize(
                PartnersFeature value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Delegates with a null type serializer, so the untyped and typed paths share one body
            // and differ only in the object's opening and closing.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                PartnersFeature value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // A type serializer, present when polymorphic typing is in use, opens the object
                // and writes its type id; otherwise only a start brace is written. The closing
                // branch below must match this one.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, PartnersFeature.class);
                } else {
                    jgen.writeStartObject();
                }
                // Holds the current property name so an error is reported with it in the JSON
                // path; for example, a failure while writing partners yields a path segment named
                // partners.
                String fieldName = null;
                try {
                    fieldName = "type";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.type());
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.id());
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.name());
                    fieldName = "icon";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.icon());
                    fieldName = "sorting";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.sorting());
                    fieldName = "priority";
                    jgen.writeFieldName(fieldName);
                    // Collections are written with writeObject, which passes them to the
                    // generator's codec; the string fields are written directly.
                    jgen.writeObject(value.priority());
                    fieldName = "partners";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.partners());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Lets any failure, checked or not, leave this method unchanged, despite its empty
                // throws clause.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads a PartnersFeature object. Each property has a resolved value deserializer and a
     * default used when its key is missing.
     */
    static final class JacksonDeserializer extends StdDeserializer<PartnersFeature>
            implements ResolvableDeserializer {
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer iconDeserializer;
        public String defaultIcon;
        public JsonDeserializer sortingDeserializer;
        public String defaultSorting;
        public JsonDeserializer priorityDeserializer;
        public Map<String, Double> defaultPriority;
        public JsonDeserializer partnersDeserializer;
        public List<Sponsor> defaultPartners;

        public JacksonDeserializer() {
            super(PartnersFeature.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            typeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            idDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            nameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            iconDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            sortingDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            priorityDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(Map.class,
                                    factory.constructType(String.class),
                                    factory.constructType(Double.class)));
            partnersDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(Sponsor.class)));
        }

        /**
         * Plain stores used by the module's lookup chain; deserialize reads these defaults afresh
         * on every call.
         */
        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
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

        public JacksonDeserializer setDefaultIcon(String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public JacksonDeserializer setDefaultSorting(String defaultSorting) {
            this.defaultSorting = defaultSorting;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonDeserializer setDefaultPartners(List<Sponsor> defaultPartners) {
            this.defaultPartners = defaultPartners;
            return this;
        }

        @Override
        public PartnersFeature deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Handles a parser positioned either on START_OBJECT or already on the first field
                // name. An empty object {} ends up on END_OBJECT here, so the loop is skipped and
                // the defaults are returned.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Starting from the defaults means absent keys keep them, and a repeated key ends
                // with the value read last.
                String type = this.defaultType;
                String id = this.defaultId;
                String name = this.defaultName;
                String icon = this.defaultIcon;
                String sorting = this.defaultSorting;
                Map<String, Double> priority = this.defaultPriority;
                List<Sponsor> partners = this.defaultPartners;
                // Every pass begins on a field name. Given {"partners":null,"name":"n","x":[1,2]},
                // partners gets its deserializer's null value, name becomes n, the array under x
                // is skipped, and the other four fields stay at their defaults.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // Advances from the name to its value; each branch must finish on the
                        // value's final token so the step at the bottom lands correctly.
                        parser.nextToken();
                        if (propertyName.equals("type")) {
                            // A JSON null goes to getNullValue instead of deserialize; all seven
                            // properties are handled this way.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                type = (String) typeDeserializer.getNullValue(context);
                            } else {
                                type = (String) typeDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("id")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(context);
                            } else {
                                id = (String) idDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("name")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                name = (String) nameDeserializer.getNullValue(context);
                            } else {
                                name = (String) nameDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("icon")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                icon = (String) iconDeserializer.getNullValue(context);
                            } else {
                                icon = (String) iconDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("sorting")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                sorting = (String) sortingDeserializer.getNullValue(context);
                            } else {
                                sorting = (String) sortingDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("priority")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                priority = (Map<String, Double>) priorityDeserializer.getNullValue(context);
                            } else {
                                priority = (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("partners")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                partners = (List<Sponsor>) partnersDeserializer.getNullValue(context);
                            } else {
                                partners = (List<Sponsor>) partnersDeserializer.deserialize(parser, context);
                            }
                        } else {
                            // Keys not listed above are dropped: skipChildren passes over a nested
                            // object or array up to its matching end and does nothing for a
                            // scalar.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Errors while reading a single property are wrapped with the property
                        // name as their path segment; the nextToken call after this block is
                        // outside that wrapping.
                        throw JsonMappingException.wrapWithPath(e, PartnersFeature.class, propertyName);
                    }
                    // Moves on to the next field name or END_OBJECT, which is what lets the while
                    // condition end the loop.
                    parser.nextToken();
                }
                // The collected values follow the constructor's parameter order.
                return new AutoValue_PartnersFeature(
                        type,
                        id,
                        name,
                        icon,
                        sorting,
                        priority,
                        partners);
            } catch (Throwable t) {
                // sneakyThrow always throws, so this return never runs; it is there only because
                // the method signature does not show that fact.
                sneakyThrow(t);
                return null;
            }
        }
    }

    /**
     * Erasure makes the cast to T unchecked, and T is inferred at each call, so any Throwable,
     * checked ones included, is thrown as it is without being declared.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
