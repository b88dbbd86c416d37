package com.brivivel.android.app.model;

import com.brivivel.android.app.model.timeline.TimeLineItem;

/**
 * An entry of an attendee's activity, shown in the attendee's timeline.
 */
public interface AttendeeActivityItem extends TimeLineItem {
}
