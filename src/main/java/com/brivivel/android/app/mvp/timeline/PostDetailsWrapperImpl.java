/*
 * Adapts a thread's details to the social-content interface, reading the text and URL from the
 * string attribute map and the flags from the details' own fields.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * A post's or photo's thread details seen as social content.
 */
public class PostDetailsWrapperImpl implements SocialContentWrapper {

    public final TimelineDetails details;

    public PostDetailsWrapperImpl(TimelineDetails details) {
        this.details = details;
    }

    /**
     * Null when the details carry no attribute map or the name is absent.
     */
    private String attr(String name) {
        return details.attrs == null ? null : details.attrs.get(name);
    }

    @Override
    public String getId() {
        return details.id;
    }

    @Override
    public String getRevision() {
        return details.rev;
    }

    @Override
    public String getText() {
        // Photos show their title and posts their text; a missing value becomes an empty string.
        String text = attr(isPhoto() ? "title" : "text");
        return text == null ? "" : text;
    }

    @Override
    public String getDownloadUrl() {
        return attr("url");
    }

    @Override
    public List<Attachment> getAttachments() {
        return details.attachments;
    }

    @Override
    public boolean isPhoto() {
        // A photo is recognised only by having a url attribute.
        return attr("url") != null;
    }

    @Override
    public boolean isLiked() {
        return details.isLiked;
    }

    @Override
    public void setLiked(boolean liked) {
        // Only the flag changes; no like count is kept here.
        details.isLiked = liked;
    }

    @Override
    public boolean isCommented() {
        return details.isReplied;
    }

    @Override
    public boolean isHidden() {
        return details.hidden != null && details.hidden.status();
    }

    @Override
    public boolean isDelivered() {
        // Content counts as delivered once it has a revision.
        return details.rev != null;
    }
}
