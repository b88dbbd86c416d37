package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * One post or photo as the social actions see it, whether it comes from the timeline list or from
 * the thread details.
 */
public interface SocialContentWrapper {

    String getId();

    String getRevision();

    /**
     * Both wrappers return the empty string rather than null.
     */
    String getText();

    /**
     * Null when the content is not a photo.
     */
    String getDownloadUrl();

    List<Attachment> getAttachments();

    boolean isPhoto();

    boolean isLiked();

    void setLiked(boolean liked);

    boolean isCommented();

    boolean isHidden();

    /**
     * False while the content is only local (its id is not yet given by the server).
     */
    boolean isDelivered();
}
