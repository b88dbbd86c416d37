package com.brivivel.android.app.model.timeline.attachment;

/**
 * Something attached to the text of a post or reply, e.g. a mention of an attendee.
 */
public abstract class Attachment {
}
