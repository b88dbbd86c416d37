/*
 * Base type for records the user keeps about an item, each with an id and a timestamp. Jackson
 * picks the concrete class from the JSON "type" property, mapping the six names below to their
 * classes. The same name is written back when serializing.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.briefcase.bookmarks.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A record the user keeps about an item; records with the same id are merged by the newer
 * timestamp.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = ScheduleBriefcase.class, name = "schedule"),
        @JsonSubTypes.Type(value = FollowBriefcase.class, name = "follow"),
        @JsonSubTypes.Type(value = NoteBriefcase.class, name = "note"),
        @JsonSubTypes.Type(value = RatingBriefcase.class, name = "rating"),
        @JsonSubTypes.Type(value = NotificationClearBriefcase.class, name = "notification-clear"),
        @JsonSubTypes.Type(value = AdsHideBriefcase.class, name = "ads-hide")
})
public abstract class Briefcase {

    // Each subclass decides what the id refers to, for example an ad id or a notification id.
    public abstract String id();

    public abstract long timestamp();
}
