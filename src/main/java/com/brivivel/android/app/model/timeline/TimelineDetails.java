package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A post or photo of the timeline with its whole thread: its likes and replies. The attrs hold
 * "text" of a post, "title" and "url" of a photo.
 */
public class TimelineDetails {

    public String id;

    public String rev;

    public Attendee owner;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
    public Date createdAt;

    public Hidden hidden;

    public boolean isLiked;

    public boolean isReplied;

    /**
     * This is a plain map because this one class serves both posts and photos, whose attrs hold
     * different keys.
     */
    public Map<String, String> attrs;

    public List<Attachment> attachments;

    /**
     * These lists hold each like and reply, unlike the list entries, which carry only counts.
     */
    public List<Like> likes;

    public List<Reply> replies;

    /**
     * What a like and a reply share: when it was made and whether it is hidden.
     */
    public static class LikeOrReply {

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
        public Date createdAt;

        public Hidden hidden;
    }

    /**
     * A like holds only its time and its hidden state; no owner is kept for it.
     */
    public static class Like extends LikeOrReply {
    }

    public static class Reply extends LikeOrReply {

        public String id;

        public String rev;

        public String ownerId;

        /**
         * The reply's owner is a loose string map next to ownerId, not an Attendee like the owner
         * of the post.
         */
        public Map<String, String> owner;

        public String text;
    }
}
