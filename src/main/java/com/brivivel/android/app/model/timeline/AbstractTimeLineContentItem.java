package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import com.brivivel.android.app.model.AttendeeActivityItem;

import java.util.Date;

/**
 * A timeline item that shows a post or a photo; the "type" property of its JSON tells which.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes({
        // With EXISTING_PROPERTY and visible = true, the "type" name that picks the subclass is
        // also bound to the type field below.
        @JsonSubTypes.Type(value = TimeLinePost.class, name = "post"),
        @JsonSubTypes.Type(value = TimeLinePhoto.class, name = "photo")
})
public abstract class AbstractTimeLineContentItem implements AttendeeActivityItem {

    public String type;

    public String id;

    public abstract AbstractTimeLineContentEntry getContent();

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getTimeStamp() {
        // This reads the content, so it throws when a subclass has no content to return.
        return getContent().createdAt;
    }
}
