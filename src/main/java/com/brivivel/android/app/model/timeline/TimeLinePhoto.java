/*
 * A timeline photo item whose content is a photo entry; getContent narrows its return type, so
 * callers get the photo fields without a cast.
 */
package com.brivivel.android.app.model.timeline;

/**
 * A photo post of the timeline.
 */
public class TimeLinePhoto extends AbstractTimeLineContentItem {

    public TimeLinePhotoContentEntry entry;

    @Override
    public TimeLinePhotoContentEntry getContent() {
        return entry;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.PHOTO;
    }
}
