/*
 * Adapts a timeline list entry to the social-content interface, telling photos from posts by the
 * entry's class and keeping its like count in step with the liked flag.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * A timeline list entry seen as social content.
 */
public class PostWrapperImpl implements SocialContentWrapper {

    public final AbstractTimeLineContentEntry entry;

    public PostWrapperImpl(AbstractTimeLineContentEntry entry) {
        this.entry = entry;
    }

    @Override
    public String getId() {
        return entry.id;
    }

    @Override
    public String getRevision() {
        return entry.rev;
    }

    @Override
    public String getText() {
        String text = null;
        // Photo entries give their title and post entries their text; other entry kinds, or a
        // missing attrs object, give an empty string.
        if (entry instanceof TimeLinePhotoContentEntry && ((TimeLinePhotoContentEntry) entry).attrs != null) {
            text = ((TimeLinePhotoContentEntry) entry).attrs.title;
        } else if (entry instanceof TimeLinePostContentEntry && ((TimeLinePostContentEntry) entry).attrs != null) {
            text = ((TimeLinePostContentEntry) entry).attrs.text;
        }
        return text == null ? "" : text;
    }

    @Override
    public String getDownloadUrl() {
        // Null for non-photo entries and for photos without attrs.
        return isPhoto() && ((TimeLinePhotoContentEntry) entry).attrs != null
                ? ((TimeLinePhotoContentEntry) entry).attrs.url : null;
    }

    @Override
    public List<Attachment> getAttachments() {
        return entry.attachments;
    }

    @Override
    public boolean isPhoto() {
        return entry instanceof TimeLinePhotoContentEntry;
    }

    @Override
    public boolean isLiked() {
        return entry.isLiked;
    }

    @Override
    public void setLiked(boolean liked) {
        // The count moves only when the flag actually changes: with likes at 4 and not liked,
        // setLiked(true) makes 5, and a second setLiked(true) leaves it at 5.
        if (entry.isLiked != liked) {
            entry.likes += liked ? 1 : -1;
        }
        entry.isLiked = liked;
    }

    @Override
    public boolean isCommented() {
        return entry.isReplied;
    }

    @Override
    public boolean isHidden() {
        // A missing hidden value means the entry is visible.
        return entry.hidden != null && entry.hidden.status();
    }

    @Override
    public boolean isDelivered() {
        // Delivered once the server has given a revision.
        return entry.rev != null;
    }
}
