package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Timestamped;

/**
 * An entry of the timeline; its type tells how it is shown.
 */
public interface TimeLineItem extends Identifiable, Timestamped {

    EntryType getTimeLineType();

    /**
     * POST and PHOTO come from the server's content items, LOGIN from LoginTimelineItem, and POLL
     * from QuickPollTimeLineItem.
     */
    enum EntryType {
        POST,
        PHOTO,
        POLL,
        LOGIN,
        RECENT_ATTENDEES,
        SPONSOR_ADS_GALLERY,
        SPONSOR_ADS_SESSION,
        SPONSOR_ADS_BANNER
    }
}
