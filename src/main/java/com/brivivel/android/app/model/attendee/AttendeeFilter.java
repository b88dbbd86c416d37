package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.List;

/**
 * The filter applied to an attendee search: attendees must have all the tags and, when given, work
 * at the company.
 */
public class AttendeeFilter {

    public List<BadgeTag> tags;

    public String company;

    /**
     * company stays null, which isEmpty treats the same as an empty string.
     */
    public static AttendeeFilter empty() {
        AttendeeFilter filter = new AttendeeFilter();
        filter.tags = Collections.emptyList();
        return filter;
    }

    /**
     * Ignored by JSON so that it is not sent as an "empty" property.
     */
    @JsonIgnore
    public boolean isEmpty() {
        return (tags == null || tags.isEmpty()) && (company == null || company.isEmpty());
    }
}
