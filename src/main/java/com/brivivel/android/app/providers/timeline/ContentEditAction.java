package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * An edit of a post or photo made on the device: the revision it was made on, the new text with
 * its attachments, and how far sending it has got.
 */
public class ContentEditAction {

    public String rev;

    public String text;

    public List<Attachment> attachments;

    /**
     * SENDING or FAILED, the only values SendingStatus has. Null until it is set.
     */
    public SendingStatus status;
}
