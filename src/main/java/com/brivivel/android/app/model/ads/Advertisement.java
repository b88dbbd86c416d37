/*
 * Describes a sponsored advertisement as a timeline entry. Abstract accessors hold its id, type,
 * advertised target, hidden flag, content attrs and creation time. The TimeLineItem methods map
 * these onto the timeline's id, timestamp and entry type, and the entry type is chosen from what
 * attrs carries. jacksonModule returns the Jackson module that reads and writes these ads.
 */
package com.brivivel.android.app.model.ads;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

/**
 * A sponsored item; entities carries the object it advertises.
 */
@AutoValue
public abstract class Advertisement implements TimeLineItem {

    /**
     * Register this module with the ObjectMapper before reading ads. It supplies the deserializer
     * that reads createdAt with the full-date deserializer and fills in an empty AdAttrs when
     * attrs is missing.
     */
    public static Module jacksonModule() {
        return new AutoValue_Advertisement.JacksonModule();
    }

    public abstract String id();

    public abstract String type();

    @Nullable
    public abstract String targetId();

    @Nullable
    public abstract AdEntities entities();

    @Nullable
    public abstract Hidden hidden();

    /**
     * Never null: the constructor rejects null, and the deserializer substitutes an empty AdAttrs.
     */
    public abstract AdAttrs attrs();

    @Nullable
    public abstract Date createdAt();

    @Override
    public String getId() {
        return id();
    }

    @Override
    public Date getTimeStamp() {
        // Returns null when the JSON had no createdAt, so timeline code must cope with a missing
        // timestamp.
        return createdAt();
    }

    @Override
    public EntryType getTimeLineType() {
        // A session wins over images, so attrs with a session and two images gives
        // SPONSOR_ADS_SESSION. With no session, a non-null, non-empty image list gives
        // SPONSOR_ADS_GALLERY. A null or empty list gives SPONSOR_ADS_BANNER.
        return attrs().getSession() != null ? EntryType.SPONSOR_ADS_SESSION
                : attrs().images() != null && !attrs().images().isEmpty() ? EntryType.SPONSOR_ADS_GALLERY
                : EntryType.SPONSOR_ADS_BANNER;
    }

    public static class AdEntities {

        // the advertised object is told by its type, as in the event's features
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
        @JsonSubTypes({
                // The target's own "type" property picks its class from sponsor, speaker or
                // exhibitor. Because visible is true, that property is also passed on to the
                // chosen class.
                @JsonSubTypes.Type(value = Sponsor.class, name = "sponsor"),
                @JsonSubTypes.Type(value = Speaker.class, name = "speaker"),
                @JsonSubTypes.Type(value = Exhibitor.class, name = "exhibitor")})
        public AdsTarget target;

        public AdsTarget target() {
            return target;
        }
    }

    /**
     * The ad's own content: caption, images, button text and the links the button opens.
     */
    public static class AdAttrs {

        public String caption;
        public Image image;
        /**
         * A non-empty list makes the ad a gallery entry, unless a session is also set.
         */
        public List<Image> images;
        public String url;
        public String button;
        public String googlePlay;
        public String fileurl;
        /**
         * A non-null session makes the ad a session entry in getTimeLineType, whatever the image
         * fields hold.
         */
        public Session session;

        public String caption() {
            return caption;
        }

        public Image image() {
            return image;
        }

        public List<Image> images() {
            return images;
        }

        public String url() {
            return url;
        }

        public String button() {
            return button;
        }

        public String googlePlay() {
            return googlePlay;
        }

        public String fileurl() {
            return fileurl;
        }

        public Session getSession() {
            return session;
        }
    }
}
