package com.brivivel.android.app.model.timeline.attachment;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Something attached to the text of a post or reply, e.g. a mention of an attendee.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes(@JsonSubTypes.Type(value = Mention.class, name = "mention"))
public abstract class Attachment {
}
