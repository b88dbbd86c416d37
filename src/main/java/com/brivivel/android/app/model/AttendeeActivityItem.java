package com.brivivel.android.app.model;

import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An entry of an attendee's activity, shown in the attendee's timeline: their own posts and photos,
 * and stories of their likes, replies and mentions; the "type" property of its JSON tells which.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes({
        // With EXISTING_PROPERTY each subtype must write "type" itself, and visible=true also
        // hands the property to the subtype. By default an unlisted name fails reading.
        @JsonSubTypes.Type(value = TimeLinePost.class, name = "post"),
        @JsonSubTypes.Type(value = TimeLinePhoto.class, name = "photo"),
        @JsonSubTypes.Type(value = LikeStory.class, name = "like"),
        @JsonSubTypes.Type(value = ReplyStory.class, name = "reply"),
        @JsonSubTypes.Type(value = MentionStory.class, name = "mention")
})
public interface AttendeeActivityItem extends TimeLineItem {
}
