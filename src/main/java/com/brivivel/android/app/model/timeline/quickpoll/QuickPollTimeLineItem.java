/*
 * Wraps a quick poll entry as a timeline item of type POLL.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.Date;

/**
 * A quick poll shown as a timeline card.
 */
public class QuickPollTimeLineItem implements TimeLineItem {

    public String id;

    public QuickPollEntry entry;

    @Override
    public String getId() {
        return id;
    }

    /**
     * The timestamp is the poll entry's own, so entry must be set before this is called.
     */
    @Override
    public Date getTimeStamp() {
        return entry.getTimeStamp();
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.POLL;
    }
}
