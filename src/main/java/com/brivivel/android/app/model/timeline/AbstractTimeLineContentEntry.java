package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;
import java.util.List;

/**
 * The content of a timeline post or photo as the timeline lists it: its owner, the counts of likes
 * and replies, and the attachments of its text.
 */
public abstract class AbstractTimeLineContentEntry {

    public String id;

    public String rev;

    public Attendee owner;

    public Hidden hidden;

    /**
     * These are counts. TimelineDetails instead holds the likes and replies themselves as lists.
     */
    public int likes;

    public int replies;

    public boolean isLiked;

    public boolean isReplied;

    public List<Attachment> attachments;

    /**
     * This also serves as the timestamp of the timeline item that holds this content, through
     * AbstractTimeLineContentItem.getTimeStamp.
     */
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
    public Date createdAt;
}
