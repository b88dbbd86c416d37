/*
 * Provides the concrete Appearance value class together with Jackson support for it. JacksonModule
 * registers JacksonSerializer, which writes all thirteen properties as one flat JSON object. It
 * also registers a deserializer factory that builds a fresh JacksonDeserializer, seeded with the
 * module's default values, each time Jackson asks for an Appearance deserializer. Jackson calls
 * resolve on that deserializer to look up one delegate per non-boolean property before deserialize
 * runs. deserialize then starts every property from its default, overwrites those present in the
 * JSON and passes the result to the AutoValue_Appearance constructor, and checked exceptions in
 * both directions are rethrown unchanged through sneakyThrow.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.image.Image;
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
public final class AutoValue_Appearance extends $AutoValue_Appearance {

    /**
     * Hands all thirteen values to $AutoValue_Appearance unchanged; in this file the caller is
     * JacksonDeserializer.deserialize, which passes the defaults for any property the JSON left
     * out.
     */
    public AutoValue_Appearance(
            String color,
            String customFG,
            String customBG,
            String label,
            String dates,
            String headline,
            String subtitle,
            String location,
            Image icon,
            Image banner,
            HomeType homeType,
            HeaderType header,
            boolean framed)
    {
        super(color, customFG, customBG, label, dates, headline, subtitle, location, icon, banner, homeType, header, framed);
    }

    /**
     * Registers the Appearance serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    public static final class JacksonModule extends SimpleModule {
        /**
         * Defaults copied into every deserializer this module creates. They are read at lookup
         * time in findBeanDeserializer, so a value set after a lookup reaches only deserializers
         * created by later lookups.
         */
        public String defaultColor;
        public String defaultCustomFG;
        public String defaultCustomBG;
        public String defaultLabel;
        public String defaultDates;
        public String defaultHeadline;
        public String defaultSubtitle;
        public String defaultLocation;
        public Image defaultIcon;
        public Image defaultBanner;
        public HomeType defaultHomeType;
        public HeaderType defaultHeader;
        /**
         * A primitive, so when never set it is false and an Appearance parsed without a framed
         * property comes out unframed.
         */
        public boolean defaultFramed;

        public JacksonModule()
        {
            // Registers under the name Appearance with an unknown version; the serializer is added
            // here and the deserializer lookup is installed by setDeserializers below.
            super("Appearance", Version.unknownVersion());
            addSerializer(Appearance.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom matches Appearance itself and any subtype, so a
                            // request for AutoValue_Appearance also gets this deserializer.
                            if (Appearance.class.isAssignableFrom(type.getRawClass())) {
                                // A new instance per lookup, so each one carries the module's
                                // defaults as they stand at that moment and is unaffected by later
                                // changes to the module.
                                return new JacksonDeserializer()
                                        .setDefaultColor(defaultColor)
                                        .setDefaultCustomFG(defaultCustomFG)
                                        .setDefaultCustomBG(defaultCustomBG)
                                        .setDefaultLabel(defaultLabel)
                                        .setDefaultDates(defaultDates)
                                        .setDefaultHeadline(defaultHeadline)
                                        .setDefaultSubtitle(defaultSubtitle)
                                        .setDefaultLocation(defaultLocation)
                                        .setDefaultIcon(defaultIcon)
                                        .setDefaultBanner(defaultBanner)
                                        .setDefaultHomeType(defaultHomeType)
                                        .setDefaultHeader(defaultHeader)
                                        .setDefaultFramed(defaultFramed);
                            }
                            // Any other type falls through to the normal SimpleDeserializers
                            // lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter returns this, so defaults can be chained on a new module before it is
         * registered with a mapper.
         */
        public JacksonModule setDefaultColor(String defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        public JacksonModule setDefaultCustomFG(String defaultCustomFG) {
            this.defaultCustomFG = defaultCustomFG;
            return this;
        }

        public JacksonModule setDefaultCustomBG(String defaultCustomBG) {
            this.defaultCustomBG = defaultCustomBG;
            return this;
        }

        public JacksonModule setDefaultLabel(String defaultLabel) {
            this.defaultLabel = defaultLabel;
            return this;
        }

        public JacksonModule setDefaultDates(String defaultDates) {
            this.defaultDates = defaultDates;
            return this;
        }

        public JacksonModule setDefaultHeadline(String defaultHeadline) {
            this.defaultHeadline = defaultHeadline;
            return this;
        }

        public JacksonModule setDefaultSubtitle(String defaultSubtitle) {
            this.defaultSubtitle = defaultSubtitle;
            return this;
        }

        public JacksonModule setDefaultLocation(String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public JacksonModule setDefaultIcon(Image defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public JacksonModule setDefaultBanner(Image defaultBanner) {
            this.defaultBanner = defaultBanner;
            return this;
        }

        public JacksonModule setDefaultHomeType(HomeType defaultHomeType) {
            this.defaultHomeType = defaultHomeType;
            return this;
        }

        public JacksonModule setDefaultHeader(HeaderType defaultHeader) {
            this.defaultHeader = defaultHeader;
            return this;
        }

        public JacksonModule setDefaultFramed(boolean defaultFramed) {
            this.defaultFramed = defaultFramed;
            return this;
        }
    }

    /**
     * Writes an Appearance as a flat JSON object in a fixed field order; every property is written
     * even when null, so the output always has the same thirteen keys.
     */
    static final class JacksonSerializer extends JsonSerializer<Appearance> {
        @Override
        public void serialize(
                Appearance value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // With no type serializer the object is written without type information, between
            // plain start and end markers.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                Appearance value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When polymorphic typing is active, the type serializer writes the opening of the
                // object together with the type id; otherwise a bare start marker is written. The
                // closing step below mirrors this choice, and the two must stay paired.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Appearance.class);
                } else {
                    jgen.writeStartObject();
                }
                // Updated before each field so that, if a write fails, wrapWithPath can report
                // which property was being written.
                String fieldName = null;
                try {
                    fieldName = "color";
                    jgen.writeFieldName(fieldName);
                    // A null string is written as JSON null by writeString.
                    jgen.writeString(value.color());
                    fieldName = "customFG";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.customFG());
                    fieldName = "customBG";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.customBG());
                    fieldName = "label";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.label());
                    fieldName = "dates";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.dates());
                    fieldName = "headline";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.headline());
                    fieldName = "subtitle";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.subtitle());
                    fieldName = "location";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.location());
                    fieldName = "icon";
                    jgen.writeFieldName(fieldName);
                    // Non-string properties go through writeObject, which hands the value to the
                    // generator's codec to find a serializer for its type.
                    jgen.writeObject(value.icon());
                    fieldName = "banner";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.banner());
                    fieldName = "homeType";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.homeType());
                    fieldName = "header";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.header());
                    fieldName = "framed";
                    jgen.writeFieldName(fieldName);
                    // Written as a JSON boolean and never null, since framed is a primitive.
                    jgen.writeBoolean(value.framed());
                } catch (Exception e) {
                    // Wraps any failure in a JsonMappingException whose path ends at this value
                    // and the current field name.
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // serialize and serializeWithType declare no throws, so checked IOExceptions from
                // the generator escape through sneakyThrow without being wrapped.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Reads an Appearance from a JSON object. As a ResolvableDeserializer it has resolve called by
     * Jackson before use, and resolve fills the per-property delegate fields that deserialize
     * depends on.
     */
    static final class JacksonDeserializer extends StdDeserializer<Appearance>
            implements ResolvableDeserializer {
        /**
         * Delegate fields stay null until resolve runs, so calling deserialize on an unresolved
         * instance fails on the first non-boolean property it reads.
         */
        public JsonDeserializer colorDeserializer;
        public String defaultColor;
        public JsonDeserializer customFGDeserializer;
        public String defaultCustomFG;
        public JsonDeserializer customBGDeserializer;
        public String defaultCustomBG;
        public JsonDeserializer labelDeserializer;
        public String defaultLabel;
        public JsonDeserializer datesDeserializer;
        public String defaultDates;
        public JsonDeserializer headlineDeserializer;
        public String defaultHeadline;
        public JsonDeserializer subtitleDeserializer;
        public String defaultSubtitle;
        public JsonDeserializer locationDeserializer;
        public String defaultLocation;
        public JsonDeserializer iconDeserializer;
        public Image defaultIcon;
        public JsonDeserializer bannerDeserializer;
        public Image defaultBanner;
        public JsonDeserializer homeTypeDeserializer;
        public HomeType defaultHomeType;
        public JsonDeserializer headerDeserializer;
        public HeaderType defaultHeader;
        /**
         * framed has no delegate field; deserialize parses it with StdDeserializer's primitive
         * boolean handling.
         */
        public boolean defaultFramed;

        public JacksonDeserializer() {
            super(Appearance.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            // Each delegate is looked up through the context, so it is whatever the mapper's
            // configuration supplies for String, Image, HomeType and HeaderType, including
            // deserializers from other registered modules.
            final TypeFactory factory = context.getTypeFactory();

            colorDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            customFGDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            customBGDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            labelDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            datesDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            headlineDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            subtitleDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            locationDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            // icon and banner both get the Image deserializer; homeType and header get
            // deserializers for their own types.
            iconDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Image.class));
            bannerDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Image.class));
            homeTypeDeserializer = context.findRootValueDeserializer(
                    factory.constructType(HomeType.class));
            headerDeserializer = context.findRootValueDeserializer(
                    factory.constructType(HeaderType.class));
        }

        /**
         * In this file these setters are called only by JacksonModule.findBeanDeserializer, which
         * copies the module's defaults into a new instance.
         */
        public JacksonDeserializer setDefaultColor(String defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        public JacksonDeserializer setDefaultCustomFG(String defaultCustomFG) {
            this.defaultCustomFG = defaultCustomFG;
            return this;
        }

        public JacksonDeserializer setDefaultCustomBG(String defaultCustomBG) {
            this.defaultCustomBG = defaultCustomBG;
            return this;
        }

        public JacksonDeserializer setDefaultLabel(String defaultLabel) {
            this.defaultLabel = defaultLabel;
            return this;
        }

        public JacksonDeserializer setDefaultDates(String defaultDates) {
            this.defaultDates = defaultDates;
            return this;
        }

        public JacksonDeserializer setDefaultHeadline(String defaultHeadline) {
            this.defaultHeadline = defaultHeadline;
            return this;
        }

        public JacksonDeserializer setDefaultSubtitle(String defaultSubtitle) {
            this.defaultSubtitle = defaultSubtitle;
            return this;
        }

        public JacksonDeserializer setDefaultLocation(String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public JacksonDeserializer setDefaultIcon(Image defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public JacksonDeserializer setDefaultBanner(Image defaultBanner) {
            this.defaultBanner = defaultBanner;
            return this;
        }

        public JacksonDeserializer setDefaultHomeType(HomeType defaultHomeType) {
            this.defaultHomeType = defaultHomeType;
            return this;
        }

        public JacksonDeserializer setDefaultHeader(HeaderType defaultHeader) {
            this.defaultHeader = defaultHeader;
            return this;
        }

        public JacksonDeserializer setDefaultFramed(boolean defaultFramed) {
            this.defaultFramed = defaultFramed;
            return this;
        }

        @Override
        public Appearance deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // The parser may arrive on START_OBJECT or already on the first FIELD_NAME;
                // stepping past START_OBJECT makes both cases enter the loop on a field name, or
                // on END_OBJECT for an empty object.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Each local starts from its default, so a property missing from the JSON keeps
                // the module's default; for input {"label":"x"}, label becomes x and the other
                // twelve stay at their defaults.
                String color = this.defaultColor;
                String customFG = this.defaultCustomFG;
                String customBG = this.defaultCustomBG;
                String label = this.defaultLabel;
                String dates = this.defaultDates;
                String headline = this.defaultHeadline;
                String subtitle = this.defaultSubtitle;
                String location = this.defaultLocation;
                Image icon = this.defaultIcon;
                Image banner = this.defaultBanner;
                HomeType homeType = this.defaultHomeType;
                HeaderType header = this.defaultHeader;
                boolean framed = this.defaultFramed;
                // At the top of each pass the current token is a FIELD_NAME or END_OBJECT; for
                // input {} the body never runs and every property keeps its default.
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        // Moves from the field name onto its value; each delegate below consumes
                        // that value and leaves the parser on its last token.
                        parser.nextToken();
                        // Names are matched exactly and case-sensitively, and if a key appears
                        // twice the later value overwrites the earlier one.
                        if (propertyName.equals("color")) {
                            // An explicit JSON null is not passed to the delegate but replaced by
                            // the delegate's null value, which overrides the default; only an
                            // absent property keeps the default.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                color = (String) colorDeserializer.getNullValue(context);
                            } else {
                                color = (String) colorDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("customFG")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                customFG = (String) customFGDeserializer.getNullValue(context);
                            } else {
                                customFG = (String) customFGDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("customBG")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                customBG = (String) customBGDeserializer.getNullValue(context);
                            } else {
                                customBG = (String) customBGDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("label")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                label = (String) labelDeserializer.getNullValue(context);
                            } else {
                                label = (String) labelDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("dates")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                dates = (String) datesDeserializer.getNullValue(context);
                            } else {
                                dates = (String) datesDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("headline")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                headline = (String) headlineDeserializer.getNullValue(context);
                            } else {
                                headline = (String) headlineDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("subtitle")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                subtitle = (String) subtitleDeserializer.getNullValue(context);
                            } else {
                                subtitle = (String) subtitleDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("location")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                location = (String) locationDeserializer.getNullValue(context);
                            } else {
                                location = (String) locationDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("icon")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                icon = (Image) iconDeserializer.getNullValue(context);
                            } else {
                                icon = (Image) iconDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("banner")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                banner = (Image) bannerDeserializer.getNullValue(context);
                            } else {
                                banner = (Image) bannerDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("homeType")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                homeType = (HomeType) homeTypeDeserializer.getNullValue(context);
                            } else {
                                homeType = (HomeType) homeTypeDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("header")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                header = (HeaderType) headerDeserializer.getNullValue(context);
                            } else {
                                header = (HeaderType) headerDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("framed")) {
                            // framed has no separate null branch; a null token goes through
                            // _parseBooleanPrimitive like any other value.
                            framed = _parseBooleanPrimitive(parser, context);
                        } else {
                            // Unknown properties are ignored: skipChildren jumps over a nested
                            // object or array and leaves a scalar in place.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Reports the failure with a path naming Appearance and the property being
                        // read.
                        throw JsonMappingException.wrapWithPath(e, Appearance.class, propertyName);
                    }
                    // Advances past the value's last token to the next field name or the closing
                    // END_OBJECT, which keeps the loop's entry condition; without this step the
                    // loop would read the same value again.
                    parser.nextToken();
                }
                // The parser is left on END_OBJECT, the closing token of this object.
                return new AutoValue_Appearance(
                        color,
                        customFG,
                        customBG,
                        label,
                        dates,
                        headline,
                        subtitle,
                        location,
                        icon,
                        banner,
                        homeType,
                        header,
                        framed);
            } catch (Throwable t) {
                // Rethrows the original exception unchanged, checked or not, because deserialize
                // declares no throws.
                sneakyThrow(t);
                // Never reached, because sneakyThrow always throws; it only satisfies the
                // compiler's requirement for a return value.
                return null;
            }
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable is thrown as is. The compiler infers T
     * as an unchecked type at the call sites, so callers need no throws clause.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
