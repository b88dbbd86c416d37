/*
 * Adds Jackson JSON support for EventCard on top of the value fields held by the parent class.
 * JacksonModule, once registered with a Jackson mapper, installs JacksonSerializer for writing. On
 * each bean-deserializer lookup for an EventCard type it also supplies a fresh
 * JacksonDeserializer, which copies the module's default values. The serializer writes all
 * eighteen values under fixed keys. The deserializer reads those keys in any order, keeps the
 * default for any key that is absent, skips unknown keys and builds the result as an
 * AutoValue_EventCard. Failures are wrapped with the key being handled and rethrown through
 * sneakyThrow without a checked-exception declaration.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.features.base.Feature;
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

import java.util.List;

import org.threeten.bp.LocalDate;

@SuppressWarnings("all")
public abstract class $AutoValue_EventCard extends $$AutoValue_EventCard {

    /**
     * Passes every value straight to the parent, which enforces the non-null header and
     * featuredFeatures.
     */
    public $AutoValue_EventCard(
            String name,
            String venue,
            String address,
            Image banner,
            Image cover,
            Image icon,
            String about,
            double lat,
            double lng,
            boolean isFeatured,
            LocalDate startDate,
            LocalDate endDate,
            Appearance.HeaderType header,
            List<Feature> featuredFeatures,
            String visibility,
            String buttonTitle,
            String buttonLink,
            boolean codeRequired)
    {
        super(name, venue, address, banner, cover, icon, about, lat, lng, isFeatured, startDate, endDate, header, featuredFeatures, visibility, buttonTitle, buttonLink, codeRequired);
    }

    /**
     * Registers the EventCard serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * These defaults are public and can also be set through the chained setters below. Any
         * default never set keeps Java's zero value: null for references, 0.0 for the coordinates
         * and false for the flags. If defaultHeader or defaultFeaturedFeatures is left null, a
         * JSON object lacking that key fails when the card is built.
         */
        public String defaultName;
        public String defaultVenue;
        public String defaultAddress;
        public Image defaultBanner;
        public Image defaultCover;
        public Image defaultIcon;
        public String defaultAbout;
        public double defaultLat;
        public double defaultLng;
        public boolean defaultIsFeatured;
        public LocalDate defaultStartDate;
        public LocalDate defaultEndDate;
        public Appearance.HeaderType defaultHeader;
        public List<Feature> defaultFeaturedFeatures;
        public String defaultVisibility;
        public String defaultButtonTitle;
        public String defaultButtonLink;
        public boolean defaultCodeRequired;

        public JacksonModule()
        {
            super("EventCard", Version.unknownVersion());
            addSerializer(EventCard.class, new JacksonSerializer());
            // Reads go through an overridden lookup rather than a fixed registration, so each
            // lookup gets a deserializer carrying the defaults as they stand at that moment.
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // Matches EventCard and every subtype, such as AutoValue_EventCard, by
                            // raw class. The defaults are copied at this point, so changing them
                            // on the module later affects only lookups made after the change. Any
                            // other type falls through to the normal lookup.
                            if (EventCard.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultName(defaultName)
                                        .setDefaultVenue(defaultVenue)
                                        .setDefaultAddress(defaultAddress)
                                        .setDefaultBanner(defaultBanner)
                                        .setDefaultCover(defaultCover)
                                        .setDefaultIcon(defaultIcon)
                                        .setDefaultAbout(defaultAbout)
                                        .setDefaultLat(defaultLat)
                                        .setDefaultLng(defaultLng)
                                        .setDefaultIsFeatured(defaultIsFeatured)
                                        .setDefaultStartDate(defaultStartDate)
                                        .setDefaultEndDate(defaultEndDate)
                                        .setDefaultHeader(defaultHeader)
                                        .setDefaultFeaturedFeatures(defaultFeaturedFeatures)
                                        .setDefaultVisibility(defaultVisibility)
                                        .setDefaultButtonTitle(defaultButtonTitle)
                                        .setDefaultButtonLink(defaultButtonLink)
                                        .setDefaultCodeRequired(defaultCodeRequired);
                            }
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter stores one default and returns this so calls can be chained. A default takes
         * effect only for deserializer lookups that happen after it is set.
         */
        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonModule setDefaultVenue(String defaultVenue) {
            this.defaultVenue = defaultVenue;
            return this;
        }

        public JacksonModule setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        public JacksonModule setDefaultBanner(Image defaultBanner) {
            this.defaultBanner = defaultBanner;
            return this;
        }

        public JacksonModule setDefaultCover(Image defaultCover) {
            this.defaultCover = defaultCover;
            return this;
        }

        public JacksonModule setDefaultIcon(Image defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public JacksonModule setDefaultAbout(String defaultAbout) {
            this.defaultAbout = defaultAbout;
            return this;
        }

        public JacksonModule setDefaultLat(double defaultLat) {
            this.defaultLat = defaultLat;
            return this;
        }

        public JacksonModule setDefaultLng(double defaultLng) {
            this.defaultLng = defaultLng;
            return this;
        }

        public JacksonModule setDefaultIsFeatured(boolean defaultIsFeatured) {
            this.defaultIsFeatured = defaultIsFeatured;
            return this;
        }

        public JacksonModule setDefaultStartDate(LocalDate defaultStartDate) {
            this.defaultStartDate = defaultStartDate;
            return this;
        }

        public JacksonModule setDefaultEndDate(LocalDate defaultEndDate) {
            this.defaultEndDate = defaultEndDate;
            return this;
        }

        public JacksonModule setDefaultHeader(Appearance.HeaderType defaultHeader) {
            this.defaultHeader = defaultHeader;
            return this;
        }

        public JacksonModule setDefaultFeaturedFeatures(List<Feature> defaultFeaturedFeatures) {
            this.defaultFeaturedFeatures = defaultFeaturedFeatures;
            return this;
        }

        public JacksonModule setDefaultVisibility(String defaultVisibility) {
            this.defaultVisibility = defaultVisibility;
            return this;
        }

        public JacksonModule setDefaultButtonTitle(String defaultButtonTitle) {
            this.defaultButtonTitle = defaultButtonTitle;
            return this;
        }

        public JacksonModule setDefaultButtonLink(String defaultButtonLink) {
            this.defaultButtonLink = defaultButtonLink;
            return this;
        }

        public JacksonModule setDefaultCodeRequired(boolean defaultCodeRequired) {
            this.defaultCodeRequired = defaultCodeRequired;
            return this;
        }
    }

    /**
     * Writes an EventCard as one JSON object whose keys match exactly the ones JacksonDeserializer
     * looks for.
     */
    static final class JacksonSerializer extends JsonSerializer<EventCard> {
        @Override
        public void serialize(
                EventCard value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Plain serialization is the typed path with no type information, so the object is
            // written with ordinary start and end markers.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                EventCard value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // When polymorphic typing is active, the type serializer opens the object together
                // with its type id. Its suffix call below must then close the object in place of
                // writeEndObject.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, EventCard.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName tracks the key currently being written, so a failure is reported with
                // a path made of the card value and that key.
                String fieldName = null;
                try {
                    // Keys and their order are fixed, and the deserializer matches these exact
                    // strings, so renaming a key here needs the same change there. Strings go
                    // through writeString. Images, dates, header and the list go through
                    // writeObject, which hands them to the mapper's serializers for those types.
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.name());
                    fieldName = "venue";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.venue());
                    fieldName = "address";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.address());
                    fieldName = "banner";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.banner());
                    fieldName = "cover";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.cover());
                    fieldName = "icon";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.icon());
                    fieldName = "about";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.about());
                    fieldName = "lat";
                    jgen.writeFieldName(fieldName);
                    // Coordinates and flags are primitives and are always written, even when they
                    // hold 0.0 or false.
                    jgen.writeNumber(value.lat());
                    fieldName = "lng";
                    jgen.writeFieldName(fieldName);
                    jgen.writeNumber(value.lng());
                    fieldName = "isFeatured";
                    jgen.writeFieldName(fieldName);
                    jgen.writeBoolean(value.isFeatured());
                    fieldName = "startDate";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.startDate());
                    fieldName = "endDate";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.endDate());
                    fieldName = "header";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.header());
                    fieldName = "featuredFeatures";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.featuredFeatures());
                    fieldName = "visibility";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.visibility());
                    fieldName = "buttonTitle";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.buttonTitle());
                    fieldName = "buttonLink";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.buttonLink());
                    fieldName = "codeRequired";
                    jgen.writeFieldName(fieldName);
                    jgen.writeBoolean(value.codeRequired());
                } catch (Exception e) {
                    // Wraps the failure in a JsonMappingException whose path names the card value
                    // and the key that was being written.
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Any Throwable, including IOException from the generator, leaves through
                // sneakyThrow unchanged, even though this method declares no checked exception.
                sneakyThrow(t);
            }
        }
    }

    /**
     * Holds one resolved deserializer per object-typed key and one default per key. The primitive
     * keys lat, lng, isFeatured and codeRequired need no deserializer, because StdDeserializer's
     * primitive helpers parse them.
     */
    static final class JacksonDeserializer extends StdDeserializer<EventCard>
            implements ResolvableDeserializer {
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer venueDeserializer;
        public String defaultVenue;
        public JsonDeserializer addressDeserializer;
        public String defaultAddress;
        public JsonDeserializer bannerDeserializer;
        public Image defaultBanner;
        public JsonDeserializer coverDeserializer;
        public Image defaultCover;
        public JsonDeserializer iconDeserializer;
        public Image defaultIcon;
        public JsonDeserializer aboutDeserializer;
        public String defaultAbout;
        public double defaultLat;
        public double defaultLng;
        public boolean defaultIsFeatured;
        public JsonDeserializer startDateDeserializer;
        public LocalDate defaultStartDate;
        public JsonDeserializer endDateDeserializer;
        public LocalDate defaultEndDate;
        public JsonDeserializer headerDeserializer;
        public Appearance.HeaderType defaultHeader;
        public JsonDeserializer featuredFeaturesDeserializer;
        public List<Feature> defaultFeaturedFeatures;
        public JsonDeserializer visibilityDeserializer;
        public String defaultVisibility;
        public JsonDeserializer buttonTitleDeserializer;
        public String defaultButtonTitle;
        public JsonDeserializer buttonLinkDeserializer;
        public String defaultButtonLink;
        public boolean defaultCodeRequired;

        public JacksonDeserializer() {
            super(EventCard.class);
        }

        /**
         * Jackson calls resolve on a ResolvableDeserializer after creating it and before using it,
         * so the per-key deserializers below are set before deserialize runs. An instance that was
         * never resolved would hold null deserializers.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            nameDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            venueDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            addressDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            bannerDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Image.class));
            coverDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Image.class));
            iconDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Image.class));
            aboutDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            startDateDeserializer = context.findRootValueDeserializer(
                    factory.constructType(LocalDate.class));
            endDateDeserializer = context.findRootValueDeserializer(
                    factory.constructType(LocalDate.class));
            headerDeserializer = context.findRootValueDeserializer(
                    factory.constructType(Appearance.HeaderType.class));
            // The type is built as a List of Feature so Jackson knows to build Feature elements; a
            // raw List would not carry that element type.
            featuredFeaturesDeserializer = context.findRootValueDeserializer(
                    factory.constructParametricType(List.class,
                                    factory.constructType(Feature.class)));
            visibilityDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            buttonTitleDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
            buttonLinkDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
        }

        /**
         * These setters are chained by the module's lookup to copy its defaults into this
         * instance.
         */
        public JacksonDeserializer setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonDeserializer setDefaultVenue(String defaultVenue) {
            this.defaultVenue = defaultVenue;
            return this;
        }

        public JacksonDeserializer setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        public JacksonDeserializer setDefaultBanner(Image defaultBanner) {
            this.defaultBanner = defaultBanner;
            return this;
        }

        public JacksonDeserializer setDefaultCover(Image defaultCover) {
            this.defaultCover = defaultCover;
            return this;
        }

        public JacksonDeserializer setDefaultIcon(Image defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public JacksonDeserializer setDefaultAbout(String defaultAbout) {
            this.defaultAbout = defaultAbout;
            return this;
        }

        public JacksonDeserializer setDefaultLat(double defaultLat) {
            this.defaultLat = defaultLat;
            return this;
        }

        public JacksonDeserializer setDefaultLng(double defaultLng) {
            this.defaultLng = defaultLng;
            return this;
        }

        public JacksonDeserializer setDefaultIsFeatured(boolean defaultIsFeatured) {
            this.defaultIsFeatured = defaultIsFeatured;
            return this;
        }

        public JacksonDeserializer setDefaultStartDate(LocalDate defaultStartDate) {
            this.defaultStartDate = defaultStartDate;
            return this;
        }

        public JacksonDeserializer setDefaultEndDate(LocalDate defaultEndDate) {
            this.defaultEndDate = defaultEndDate;
            return this;
        }

        public JacksonDeserializer setDefaultHeader(Appearance.HeaderType defaultHeader) {
            this.defaultHeader = defaultHeader;
            return this;
        }

        public JacksonDeserializer setDefaultFeaturedFeatures(List<Feature> defaultFeaturedFeatures) {
            this.defaultFeaturedFeatures = defaultFeaturedFeatures;
            return this;
        }

        public JacksonDeserializer setDefaultVisibility(String defaultVisibility) {
            this.defaultVisibility = defaultVisibility;
            return this;
        }

        public JacksonDeserializer setDefaultButtonTitle(String defaultButtonTitle) {
            this.defaultButtonTitle = defaultButtonTitle;
            return this;
        }

        public JacksonDeserializer setDefaultButtonLink(String defaultButtonLink) {
            this.defaultButtonLink = defaultButtonLink;
            return this;
        }

        public JacksonDeserializer setDefaultCodeRequired(boolean defaultCodeRequired) {
            this.defaultCodeRequired = defaultCodeRequired;
            return this;
        }

        @Override
        public EventCard deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // When called on the object's opening token, this steps to the first key;
                // otherwise the current token is taken to be the first key already. For an empty
                // object {} the parser lands straight on END_OBJECT, the loop never runs, and
                // every value comes from the defaults.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Every local starts at its default, so a key missing from the JSON keeps the
                // default while a key that is present replaces it. A repeated key is read each
                // time, and the last occurrence wins.
                String name = this.defaultName;
                String venue = this.defaultVenue;
                String address = this.defaultAddress;
                Image banner = this.defaultBanner;
                Image cover = this.defaultCover;
                Image icon = this.defaultIcon;
                String about = this.defaultAbout;
                double lat = this.defaultLat;
                double lng = this.defaultLng;
                boolean isFeatured = this.defaultIsFeatured;
                LocalDate startDate = this.defaultStartDate;
                LocalDate endDate = this.defaultEndDate;
                Appearance.HeaderType header = this.defaultHeader;
                List<Feature> featuredFeatures = this.defaultFeaturedFeatures;
                String visibility = this.defaultVisibility;
                String buttonTitle = this.defaultButtonTitle;
                String buttonLink = this.defaultButtonLink;
                boolean codeRequired = this.defaultCodeRequired;
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    // At the top of each pass the parser sits on a key, and nextToken then moves
                    // to that key's value.
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("name")) {
                            // An explicit JSON null asks the key's deserializer for its null value
                            // instead of keeping the default. For example, {"name": null} yields
                            // that null value even when defaultName is set.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                name = (String) nameDeserializer.getNullValue(context);
                            } else {
                                name = (String) nameDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("venue")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                venue = (String) venueDeserializer.getNullValue(context);
                            } else {
                                venue = (String) venueDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("address")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                address = (String) addressDeserializer.getNullValue(context);
                            } else {
                                address = (String) addressDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("banner")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                banner = (Image) bannerDeserializer.getNullValue(context);
                            } else {
                                banner = (Image) bannerDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("cover")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                cover = (Image) coverDeserializer.getNullValue(context);
                            } else {
                                cover = (Image) coverDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("icon")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                icon = (Image) iconDeserializer.getNullValue(context);
                            } else {
                                icon = (Image) iconDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("about")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                about = (String) aboutDeserializer.getNullValue(context);
                            } else {
                                about = (String) aboutDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("lat")) {
                            // Primitive keys use StdDeserializer helpers, which produce a double
                            // or boolean; how those helpers treat null or text values follows
                            // their own rules and the context's configuration.
                            lat = _parseDoublePrimitive(parser, context);
                        } else if (propertyName.equals("lng")) {
                            lng = _parseDoublePrimitive(parser, context);
                        } else if (propertyName.equals("isFeatured")) {
                            isFeatured = _parseBooleanPrimitive(parser, context);
                        } else if (propertyName.equals("startDate")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                startDate = (LocalDate) startDateDeserializer.getNullValue(context);
                            } else {
                                startDate = (LocalDate) startDateDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("endDate")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                endDate = (LocalDate) endDateDeserializer.getNullValue(context);
                            } else {
                                endDate = (LocalDate) endDateDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("header")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                header = (Appearance.HeaderType) headerDeserializer.getNullValue(context);
                            } else {
                                header = (Appearance.HeaderType) headerDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("featuredFeatures")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                featuredFeatures = (List<Feature>) featuredFeaturesDeserializer.getNullValue(context);
                            } else {
                                featuredFeatures = (List<Feature>) featuredFeaturesDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("visibility")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                visibility = (String) visibilityDeserializer.getNullValue(context);
                            } else {
                                visibility = (String) visibilityDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("buttonTitle")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                buttonTitle = (String) buttonTitleDeserializer.getNullValue(context);
                            } else {
                                buttonTitle = (String) buttonTitleDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("buttonLink")) {
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                buttonLink = (String) buttonLinkDeserializer.getNullValue(context);
                            } else {
                                buttonLink = (String) buttonLinkDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("codeRequired")) {
                            codeRequired = _parseBooleanPrimitive(parser, context);
                        } else {
                            // Unknown keys are ignored. skipChildren steps over a nested object or
                            // array as a whole and leaves a scalar in place, so the nextToken
                            // below reaches the next key.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Each failure is wrapped with EventCard and the key being read, so the
                        // error path points at the bad property.
                        throw JsonMappingException.wrapWithPath(e, EventCard.class, propertyName);
                    }
                    // Moves past the value to the next key, or to the closing END_OBJECT that ends
                    // the loop.
                    parser.nextToken();
                }
                // A null header or featuredFeatures, for example from an absent key with no
                // default, makes this constructor throw. That exception is outside the per-key
                // try, so it reaches the catch below without a key in its path.
                return new AutoValue_EventCard(
                        name,
                        venue,
                        address,
                        banner,
                        cover,
                        icon,
                        about,
                        lat,
                        lng,
                        isFeatured,
                        startDate,
                        endDate,
                        header,
                        featuredFeatures,
                        visibility,
                        buttonTitle,
                        buttonLink,
                        codeRequired);
            } catch (Throwable t) {
                // sneakyThrow always throws; the return exists only because the compiler cannot
                // see that.
                sneakyThrow(t);
                return null;
            }
        }
    }

    /**
     * Rethrows any Throwable unchanged without the caller having to declare it. The cast to T is
     * unchecked and erased, and at call sites T is inferred as an unchecked exception, so checked
     * exceptions pass through methods that do not declare them.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
