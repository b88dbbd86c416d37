/*
 * Configures Jackson for the app. buildObjectMapper creates a new mapper that reads and writes
 * fields directly, tolerates unknown properties and empty strings, and leaves nulls out of its
 * output. It then registers the Twitter, ThreeTen, per-model and lenient LocalDate modules, in an
 * order that decides which LocalDate reader wins. The nested static classes are self-contained
 * serializers and deserializers. Of those, only LocalDateFallbackDeserializer and the Twitter
 * Status deserializer are registered by this class. Some of them absorb bad input by returning
 * null or 0 instead of failing, so one malformed field does not abort the whole document.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.$AutoValue_ConversationState_ViewState;
import com.brivivel.android.app.data.reductor.meta.AutoValue_ConversationState;
import com.brivivel.android.app.model.$$AutoValue_Hidden;
import com.brivivel.android.app.model.AutoValue_DeviceInfo;
import com.brivivel.android.app.model.AutoValue_DeviceInfo_Version;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.chat.AutoValue_ChatBlacklistResponse;
import com.brivivel.android.app.model.chat.AutoValue_MessageStripped;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.chat.MessageContent;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.config.AutoValue_AppStageConfig;
import com.brivivel.android.app.model.config.AutoValue_Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.model.features.base.UnknownFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.PartnersFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.list.TeamFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.$AutoValue_Session_Settings;
import com.brivivel.android.app.model.features.items.$AutoValue_WebViewItem;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Company;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Feed;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Member;
import com.brivivel.android.app.model.features.items.Partner;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Query;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.TeamMember;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.model.image.CropResizeUrls;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.model.image.Origin;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.util.StdDateFormat;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;
import com.fasterxml.jackson.datatype.threetenbp.deser.LocalDateDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;

import twitter4j.Status;

/**
 * Holds only static members and nested static classes, so it keeps no instance state.
 */
public class JsonUtils {

    /**
     * Wraps any Bookmarkable in an envelope of the form {"type":"object-tag","object":{...}} and
     * delegates the inner value to whatever serializer Jackson has for its runtime class.
     */
    public static class NoteAttrsTagsContentSerializer extends StdSerializer<Bookmarkable> {

        public NoteAttrsTagsContentSerializer() {
            super(Bookmarkable.class);
        }

        @Override
        public void serialize(Bookmarkable value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // Plain serialization takes the typed path with no type serializer, so the envelope is
            // written the same way in both cases.
            serializeWithType(value, gen, serializers, null);
        }

        @Override
        public void serializeWithType(Bookmarkable value, JsonGenerator gen, SerializerProvider serializers, TypeSerializer typeSerializer) throws IOException {
            gen.writeStartObject();
            gen.writeStringField("type", "object-tag");
            gen.writeFieldName("object");

            // The serializer is looked up by the concrete class rather than by Bookmarkable, so
            // the inner object is written with its own fields and not limited to the declared
            // type.
            JsonSerializer serializer = serializers.findValueSerializer(value.getClass());
            // When polymorphic type handling is active, the type information goes inside "object",
            // not on the outer envelope.
            if (typeSerializer != null) {
                serializer.serializeWithType(value, gen, serializers, typeSerializer);
            } else {
                serializer.serialize(value, gen, serializers);
            }

            gen.writeEndObject();
        }
    }

    /**
     * Reverse of the serializer: it reads the envelope and returns only the value under "object".
     * "type" and any other field are skipped, and the typeDeserializer argument is ignored.
     */
    public static class NoteAttrsTagsContentDeserializer extends StdDeserializer<Bookmarkable> {

        public NoteAttrsTagsContentDeserializer() {
            super(Bookmarkable.class);
        }

        @Override
        public Bookmarkable deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            return deserializeWithType(jp, ctxt, null);
        }

        @Override
        public Bookmarkable deserializeWithType(JsonParser p, DeserializationContext ctxt, TypeDeserializer typeDeserializer) throws IOException {
            Bookmarkable result = null;
            String tokenName;
            // Callers may hand over the parser on the opening brace or already on the first field
            // name. Stepping past START_OBJECT makes both cases enter the loop on a FIELD_NAME,
            // and for an empty object {} the loop is skipped and null is returned.
            if (p.getCurrentToken() == JsonToken.START_OBJECT) {
                p.nextToken();
            }

            while (p.getCurrentToken() != JsonToken.END_OBJECT) {
                tokenName = p.getCurrentName();
                // Moves from the field name onto its value.
                p.nextToken();

                if (tokenName.equals("object")) {
                    // If "object" appears more than once, the last one wins. If it never appears,
                    // the method returns null.
                    result = p.readValueAs(Bookmarkable.class);
                } else {
                    // Scalars need no skipping. For an object or array this jumps to its closing
                    // token, so the following nextToken lands on the next field name.
                    p.skipChildren();
                }

                p.nextToken(); // next token or END_OBJECT
            }

            return result;
        }
    }

    /**
     * Reads a string array but yields null instead of an error when the value cannot be converted,
     * for example when the JSON holds an object where an array is expected.
     */
    public static class SafeStringArrayDeserializer extends JsonDeserializer<String[]> {

        @Override
        public String[] deserialize(JsonParser p, DeserializationContext ctxt)  {
            // The whole value is read as a tree first, so the parser is past it even when the
            // conversion fails and the exception is swallowed.
            try {
                TreeNode tree = p.readValueAsTree();
                return p.getCodec().treeToValue(tree, String[].class);
            } catch (Exception e) {
                // Swallowing every exception lets the enclosing object finish deserializing with
                // this field left null.
                return null;
            }
        }
    }

    /**
     * Accepts sessions in two shapes: a wrapper object, whose items list is returned, or a bare
     * JSON array, which is read as an ArrayList of ProfileSession.
     */
    public static class ProfileSessionsDeserializer extends JsonDeserializer<List<ProfileSession>> {

        @Override
        public List<ProfileSession> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonToken token = p.getCurrentToken();

            if (token == JsonToken.START_OBJECT) {
                // The whole wrapper is read, so the parser ends on its closing brace, but only its
                // items field is returned.
                return ((ProfileSessionListResponse) ctxt.readValue(p, ProfileSessionListResponse.class)).items;
            } else if (token == JsonToken.START_ARRAY) {
                JavaType type = ctxt.getTypeFactory().constructCollectionType(ArrayList.class, ProfileSession.class);
                return ctxt.readValue(p, type);
            }

            // Any other token, such as a string or a number, yields null rather than an error.
            return null;
        }
    }

    /**
     * Replaces the stock ThreeTen LocalDate reader with a lenient one that also takes date-times,
     * integer timestamps and [year, month, day] arrays.
     */
    public static class LocalDateFallbackDeserializer extends LocalDateDeserializer {
        public LocalDateFallbackDeserializer() {
            // The superclass receives the lenient formatter built below, but the overridden
            // deserialize does its own parsing.
            super(localDateFormatter());
        }

        /**
         * Builds a case-insensitive ISO date parser with an optional "T" plus ISO time tail. Since
         * optionalStart is never closed, the optional part runs to the end, so both yyyy-MM-dd and
         * yyyy-MM-ddTHH:mm[:ss] are accepted.
         */
        public static DateTimeFormatter localDateFormatter() {
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            builder.parseCaseInsensitive();
            builder.append(DateTimeFormatter.ISO_LOCAL_DATE);
            // optional part to parse half baked date-times too
            builder.optionalStart();
            builder.appendLiteral('T');
            builder.append(DateTimeFormatter.ISO_LOCAL_TIME);
            return builder.toFormatter().withResolverStyle(ResolverStyle.SMART).withChronology(IsoChronology.INSTANCE);
        }

        @Override
        public LocalDate deserialize(JsonParser parser, DeserializationContext context) {
            try {
                switch (parser.getCurrentToken()) {
                    case VALUE_STRING: {
                        // Whitespace is trimmed first, so a blank string counts as empty and
                        // yields null.
                        String string = parser.getText().trim();
                        if (string.length() == 0) {
                            return null;
                        }
                        try {
                            // A plain ISO date is tried first. On any failure the string is
                            // retried as an ISO local date-time and cut to its date, so a value
                            // with a time part keeps only the day. If that second parse also
                            // fails, its exception reaches the outer catch.
                            return LocalDate.parse(string);
                        } catch (Exception e) {
                            LocalDateTime dateTime = LocalDateTime.parse(string);
                            return dateTime.toLocalDate();
                        }
                    }
                    case VALUE_NUMBER_INT: {
                        // An integer is treated as a timestamp and converted by TimeUtils, using
                        // whatever unit and zone that helper applies.
                        return TimeUtils.getDateFromTimestamp(parser.getLongValue());
                    }
                    case START_ARRAY: {
                        // An empty array yields null. Otherwise the first three elements are read
                        // in order as year, month and day.
                        if (parser.nextToken() == JsonToken.END_ARRAY) return null;
                        int year = parser.getIntValue();
                        parser.nextToken();
                        int month = parser.getIntValue();
                        parser.nextToken();
                        int day = parser.getIntValue();
                        // Elements after the third are consumed, so the parser is left on
                        // END_ARRAY, which Jackson expects once a deserializer returns.
                        while (parser.nextToken() != JsonToken.END_ARRAY) {}
                        // LocalDate.of throws for impossible values such as month 13, and that
                        // exception also passes through the outer catch.
                        return LocalDate.of(year, month, day);
                    }
                    default:
                        // Any other token, such as an object or a boolean, is rejected with a
                        // wrong-token error.
                        throw context.wrongTokenException(parser, JsonToken.START_ARRAY, "Expected array or string.");
                }
            } catch (Throwable t) {
                // Every failure, checked or not, is rethrown unchanged through rethrowUnchecked,
                // because this override declares no IOException.
                throw rethrowUnchecked(t);
            }
        }

        /**
         * Uses generic inference to throw a checked exception without declaring it. T is inferred
         * as an unchecked type at the call site and the cast is erased, so the original exception
         * propagates as-is. The RuntimeException return type only lets callers write throw before
         * the call; the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
            throw (T) exception;
        }

    }

    public static class FullDateDeserializer extends JsonDeserializer<Date> {
        /**
         * StdDateFormat is a mutable DateFormat, so this shared instance is cloned on every parse
         * rather than used directly.
         */
        public static final StdDateFormat stdDateFormat = new StdDateFormat();
        /**
         * Expects six fractional digits and a numeric offset, such as seconds written as 05.123456
         * followed by +0000. The offset is what lets Instant.from resolve an instant.
         */
        public static final DateTimeFormatter mSimpleDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

        @Override
        public Date deserialize(final JsonParser jpar, final DeserializationContext ctxt) throws IOException {
            String str = jpar.getText();
            try {
                // The forms StdDateFormat understands are tried first.
                return stdDateFormat.clone().parse(str);
            } catch (final Exception e) {
                // Falls back to the microsecond pattern. If this also fails, the unchecked parse
                // exception propagates to Jackson.
                return DateTimeUtils.toDate(Instant.from(mSimpleDateFormat.parse(str)));
            }
        }
    }

    public static class FullDateSerializer extends JsonSerializer<Date> {
        /**
         * Uses the same pattern as the deserializer's fallback, so values written here can be read
         * back by FullDateDeserializer.
         */
        public static final DateTimeFormatter mSimpleDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");
        /**
         * Captured once when the class loads, so a later change to the device time zone is not
         * reflected in the output.
         */
        public static final ZoneId myZone = ZoneId.systemDefault();

        @Override
        public void serialize(final Date value, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) throws IOException {
            // A Date carries only milliseconds, so the six-digit fraction always ends in 000. For
            // example, 123 ms is written as .123000 followed by the local offset, such as +0100.
            jsonGenerator.writeString(mSimpleDateFormat
                    .format(Instant.ofEpochMilli(value.getTime())
                            .atZone(myZone))
            );
        }
    }

    /**
     * Lenient color reader: integers pass through, strings go through ColorUtils.parseColor, and
     * anything unparsable or of another token type becomes 0.
     */
    public static class ColorIntDeserializer extends JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
            JsonToken token = jp.getCurrentToken();
            if (token == JsonToken.VALUE_NUMBER_INT) {
                return jp.getIntValue();
            }
            if (token == JsonToken.VALUE_STRING) {
                String str = jp.getText();
                try {
                    return ColorUtils.parseColor(str);
                } catch (Exception e) {
                    // A malformed color string falls back to 0 rather than failing the whole
                    // object.
                    return 0;
                }
            }
            return 0;
        }
    }

    /**
     * Builds a fresh mapper on every call, so each caller gets its own configured instance.
     */
    public static ObjectMapper buildObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // Binds fields of any visibility, private ones included, and ignores getters and setters,
        // so model classes are mapped by their fields alone.
        mapper.setVisibility(mapper.getVisibilityChecker()
                .withFieldVisibility(JsonAutoDetect.Visibility.ANY)
                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withSetterVisibility(JsonAutoDetect.Visibility.NONE));

        // Unknown JSON properties are ignored, an empty string read into an object-typed property
        // becomes null, and null fields are left out when writing. ThreeTenModule is registered
        // here, before the custom LocalDate module at the end. Jackson consults deserializers from
        // later-registered modules first, so the lenient LocalDate reader takes precedence.
        mapper
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)

                .registerModule(createTwitterModule())
                .registerModule(new ThreeTenModule());
        // Each model type contributes its own module. They are added after ThreeTenModule and
        // before the LocalDate override.
        mapper.registerModules(Arrays.asList(
                Profile.jacksonModule(),
                Badge.jacksonModule(),
                BadgeTag.jacksonModule(),
                BadgeTagListItem.jacksonModule(),
                BadgeAttributes.jacksonModule(),
                ProfileSession.jacksonModule(),

                Event.jacksonModule(),
                EventCard.jacksonModule(),
                EventOrganizer.jacksonModule(),

                UnknownFeature.jacksonModule(),

                SpeakersFeature.SimpleSpeakersFeature.jacksonModule(),
                Speaker.SimpleSpeaker.jacksonModule(),

                StaffFeature.jacksonModule(),
                Member.jacksonModule(),

                TeamFeature.jacksonModule(),
                TeamMember.jacksonModule(),

                SponsorsFeature.SimpleSponsorsFeature.jacksonModule(),
                Sponsor.SimpleSponsor.jacksonModule(),

                CompaniesFeature.jacksonModule(),
                Company.jacksonModule(),

                PartnersFeature.jacksonModule(),
                Partner.jacksonModule(),

                ExhibitorsFeature.jacksonModule(),
                Exhibitor.jacksonModule(),

                AboutFeature.jacksonModule(),
                AboutSection.jacksonModule(),

                ScheduleFeature.jacksonModule(),
                ScheduleFeature.Settings.jacksonModule(),
                Day.jacksonModule(),
                Session.jacksonModule(),
                new $AutoValue_Session_Settings.JacksonModule(),
                FileItem.jacksonModule(),
                Track.jacksonModule(),

                WebViewFeature.jacksonModule(),
                new $AutoValue_WebViewItem.JacksonModule(),

                MapFeature.jacksonModule(),
                Group.jacksonModule(),
                Place.jacksonModule(),

                InteractiveMapFeature.jacksonModule(),
                InteractiveMap.jacksonModule(),
                Booth.jacksonModule(),

                NewsFeature.jacksonModule(),
                Feed.jacksonModule(),

                TwitterFeature.jacksonModule(),
                Query.jacksonModule(),

                new $$AutoValue_Hidden.JacksonModule(),

                new AutoValue_Appearance.JacksonModule(),

                CropResizeUrls.jacksonModule(),
                Origin.jacksonModule(),
                Image.jacksonModule(),
                Photo.jacksonModule(),
                Video.jacksonModule(),

                PhotoGalleryFeature.jacksonModule(),
                VideoGalleryFeature.jacksonModule(),

                Attendee.jacksonModule(),

                Announcement.jacksonModule(),

                ReplyStory.jacksonModule(),
                MentionStory.jacksonModule(),
                LikeStory.jacksonModule(),

                new AutoValue_DeviceInfo.JacksonModule(),
                new AutoValue_DeviceInfo_Version.JacksonModule(),

                Advertisement.jacksonModule(),
                new AutoValue_AppStageConfig.JacksonModule(),
                Advertisement.jacksonModule(),
                MessagingPermissions.jacksonModule(),
                Conversation.jacksonModule(),
                ConversationDescription.jacksonModule(),
                ChatParticipant.jacksonModule(),
                Message.jacksonModule(),
                MessageContent.jacksonModule(),
                new AutoValue_MessageStripped.JacksonModule(),
                new AutoValue_ConversationState.JacksonModule(),
                new $AutoValue_ConversationState_ViewState.JacksonModule(),
                new AutoValue_ChatBlacklistResponse.JacksonModule()
        ));

        // replace default LocalDate parser to support non strict dates
        mapper.registerModule(new SimpleModule("MyDates", new Version(1, 0, 0, null, null, null))
                .addDeserializer(LocalDate.class, new LocalDateFallbackDeserializer()));
        return mapper;
    }

    /**
     * Binds twitter4j Status to StatusDeserializer in a named module with an unknown version.
     */
    public static com.fasterxml.jackson.databind.Module createTwitterModule() {
        SimpleModule module = new SimpleModule("twitter", Version.unknownVersion());
        module.addDeserializer(Status.class, new StatusDeserializer());
        return module;
    }
}
