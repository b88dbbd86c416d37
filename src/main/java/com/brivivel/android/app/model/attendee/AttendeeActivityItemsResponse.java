package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.AttendeeActivityItem;

import java.util.List;

/**
 * One page of an attendee's activity, newest first. The cursor is the id of the first item of the
 * next page, "0" on the last page.
 */
public class AttendeeActivityItemsResponse implements Streamable<AttendeeActivityItem> {

    public List<AttendeeActivityItem> items;

    public String cursor;

    /**
     * Null unless set. A response without an items field leaves it null.
     */
    @Override
    public List<AttendeeActivityItem> getItems() {
        return items;
    }

    @Override
    public String getCursor() {
        return cursor;
    }
}
