/*
 * A timeline text item: getContent returns the post entry under its own type, and the timeline
 * type is always POST.
 */
package com.brivivel.android.app.model.timeline;

/**
 * A text post of the timeline.
 */
public class TimeLinePost extends AbstractTimeLineContentItem {

    public TimeLinePostContentEntry entry;

    @Override
    public TimeLinePostContentEntry getContent() {
        return entry;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.POST;
    }
}
