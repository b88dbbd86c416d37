/*
 * An immutable AutoValue timeline entry that groups recent attendees into a top list and an other
 * list, built through the nested Builder. Every instance reports the same fixed id and the
 * RECENT_ATTENDEES type. Its timestamp is the newest createdAt found in topRecents.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.Utils;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@AutoValue
@SuppressWarnings("NullableProblems")
public abstract class RecentAttendeeItem implements TimeLineItem {

    public abstract List<AttendeeStripped> topRecents();

    public abstract List<AttendeeStripped> otherRecents();

    @Override
    public String getId() {
        return "recent-attendee";
    }

    @Override public EntryType getTimeLineType() {
        return EntryType.RECENT_ATTENDEES;
    }

    @Override
    public Date getTimeStamp() {
        // Only topRecents is searched, and it must hold at least one attendee, because
        // Collections.max throws NoSuchElementException on an empty collection.
        return Collections
                .max(topRecents(), Utils.compareBy(AttendeeStripped::createdAt))
                .createdAt();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder topRecents(List<AttendeeStripped> recentAttendees);

        public abstract Builder otherRecents(List<AttendeeStripped> recentAttendees);

        public abstract RecentAttendeeItem build();
    }

    public static Builder builder() {
        return new AutoValue_RecentAttendeeItem.Builder();
    }
}
