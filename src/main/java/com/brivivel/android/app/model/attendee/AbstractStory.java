/*
 * Base for the activity stories listed as an attendee's activity items: it holds a story id and an
 * Entry naming the verb, the acting attendee, the like or reply object and the post or photo it
 * applies to. The story's time comes from the object's creation date, and its entry type is left
 * null. The concrete story classes fix the object's type when parsing; the target's class is
 * chosen from its own JSON "type" property.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Date;

/**
 * A story of an attendee's activity: the actor did verb (a like or a reply, the object) on the
 * target post or photo.
 */
public abstract class AbstractStory implements AttendeeActivityItem {

    public String id;
    /**
     * Null until a deserializer fills it; getTimeStamp depends on it.
     */
    public Entry<? extends TimelineDetails.LikeOrReply> entry;

    public Entry<? extends TimelineDetails.LikeOrReply> entry() {
        return entry;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getTimeStamp() {
        // Reads through entry and its object, so a story parsed without an "entry" field throws
        // NullPointerException here.
        return entry.object.createdAt;
    }

    @Override
    public EntryType getTimeLineType() {
        // Always null, for every story subclass.
        return null;
    }

    /**
     * O bounds the object to a TimelineDetails.LikeOrReply; each story deserializer chooses the
     * concrete O.
     */
    public static class Entry<O extends TimelineDetails.LikeOrReply> {

        public String verb;
        public Attendee actor;
        public O object;
        /** A post or a photo; the "type" property of its JSON tells which. */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
        @JsonSubTypes({
                @JsonSubTypes.Type(value = TimeLinePostContentEntry.class, name = "post"),
                @JsonSubTypes.Type(value = TimeLinePhotoContentEntry.class, name = "photo")
        })
        public AbstractTimeLineContentEntry target;

        public String verb() {
            return verb;
        }

        public Attendee actor() {
            return actor;
        }

        public O object() {
            return object;
        }

        public AbstractTimeLineContentEntry target() {
            return target;
        }
    }
}
