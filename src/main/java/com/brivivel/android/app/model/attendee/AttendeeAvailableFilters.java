package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.List;

/**
 * What the attendees of the event can be filtered by: their badge tags, companies and positions.
 */
public class AttendeeAvailableFilters {

    public List<BadgeTag> tags;

    public List<String> companies;

    public List<String> positions;

    /**
     * Uses immutable empty lists, so callers must not add to them.
     */
    public static AttendeeAvailableFilters empty() {
        AttendeeAvailableFilters filters = new AttendeeAvailableFilters();
        filters.tags = Collections.emptyList();
        filters.companies = Collections.emptyList();
        filters.positions = Collections.emptyList();
        return filters;
    }

    /**
     * True when there is nothing to filter by.
     */
    @JsonIgnore
    public boolean isEmpty() {
        // Null lists count as empty because the input may omit them. @JsonIgnore keeps this getter
        // from being written as an "empty" property.
        return (tags == null || tags.isEmpty())
                && (companies == null || companies.isEmpty())
                && (positions == null || positions.isEmpty());
    }
}
