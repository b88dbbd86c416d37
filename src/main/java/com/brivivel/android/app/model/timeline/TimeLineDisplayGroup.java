package com.brivivel.android.app.model.timeline;

import java.util.List;

/**
 * Several photos shown as one timeline item; the first photo stands for the group.
 */
public class TimeLineDisplayGroup extends AbstractTimeLineContentItem {

    public List<TimeLinePhoto> entry;

    @Override
    public AbstractTimeLineContentEntry getContent() {
        // A null or empty photo list throws here. The first photo's content, and with it its
        // createdAt, stands for the whole group.
        return entry.get(0).getContent();
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.PHOTO;
    }
}
