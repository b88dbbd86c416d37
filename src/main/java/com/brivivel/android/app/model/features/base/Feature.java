/*
 * Common contract of every guide feature. Jackson picks the concrete class from the "type"
 * property against the names listed below. Because the property is included as an existing field,
 * each class must also hold and return that same value from type(). Being Parcelable lets a
 * feature be written into a Parcel, and the priority map comes through HasPriority.
 */
package com.brivivel.android.app.model.features.base;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;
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
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * A guide feature of the app config. The JSON "type" names the feature class; every feature
 * writes its own "type" field, and a type with no class here is read as UnknownFeature.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = UnknownFeature.class)
@JsonSubTypes({
        // Adding a feature kind needs an entry here pairing its JSON type string with its class,
        // and speakers and sponsors map to their nested Simple classes. With visible set to true,
        // the "type" value is also passed into the chosen class, so its own type field is filled
        // from JSON. "feature-people" has no entry, so JSON with that type would be read as
        // UnknownFeature.
        @JsonSubTypes.Type(value = ScheduleFeature.class, name = "feature-schedule"),
        @JsonSubTypes.Type(value = SpeakersFeature.SimpleSpeakersFeature.class, name = "feature-speakers"),
        @JsonSubTypes.Type(value = SponsorsFeature.SimpleSponsorsFeature.class, name = "feature-sponsors"),
        @JsonSubTypes.Type(value = StaffFeature.class, name = "feature-staff"),
        @JsonSubTypes.Type(value = TeamFeature.class, name = "feature-team"),
        @JsonSubTypes.Type(value = CompaniesFeature.class, name = "feature-companies"),
        @JsonSubTypes.Type(value = PartnersFeature.class, name = "feature-partners"),
        @JsonSubTypes.Type(value = ExhibitorsFeature.class, name = "feature-exhibitors"),
        @JsonSubTypes.Type(value = AboutFeature.class, name = "feature-about"),
        @JsonSubTypes.Type(value = MapFeature.class, name = "feature-maps"),
        @JsonSubTypes.Type(value = InteractiveMapFeature.class, name = "feature-interactive-maps"),
        @JsonSubTypes.Type(value = NewsFeature.class, name = "feature-news"),
        @JsonSubTypes.Type(value = TwitterFeature.class, name = "feature-twitter"),
        @JsonSubTypes.Type(value = WebViewFeature.class, name = "feature-webview"),
        @JsonSubTypes.Type(value = PhotoGalleryFeature.class, name = "feature-photo-gallery"),
        @JsonSubTypes.Type(value = VideoGalleryFeature.class, name = "feature-video-gallery")
})
public interface Feature extends Parcelable, HasPriority {

    // The JSON type string that chose this class, for example "feature-schedule" for
    // ScheduleFeature.
    String type();

    // The feature's id within the config.
    String id();

    String name();

    String icon();

    String sorting();

    // Re-declared from HasPriority with the same map of keys to priorities.
    Map<String, Double> priority();
}
