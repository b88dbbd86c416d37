package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;

/**
 * The request of the first page of attendees: a search query, a filter and a sorting, each
 * optional.
 */
public class AttendeesConfig {

    /**
     * Sortings the server knows; the names are sent as they are.
     */
    public enum Sorting {
        firstName,
        lastName,
        company,
        rating;

        public AttendeeSorting toAttendeeSorting() {
            switch (this) {
                case lastName:
                    return AttendeeSorting.LAST_NAME;
                case company:
                    return AttendeeSorting.COMPANY;
                case rating:
                    return AttendeeSorting.RATING;
                // firstName, and any constant added later without its own case, maps to
                // FIRST_NAME.
                default:
                    return AttendeeSorting.FIRST_NAME;
            }
        }
    }

    public String query;

    public Sorting sorting;

    public AttendeeFilter filter;

    /**
     * Same as search with no filter. sorting stays null.
     */
    public static AttendeesConfig search(String query) {
        return search(query, null);
    }

    public static AttendeesConfig search(String query, AttendeeFilter filter) {
        AttendeesConfig config = new AttendeesConfig();
        config.query = query;
        config.filter = filter;
        return config;
    }

    /**
     * Leaves query and filter null, so only the sorting is requested.
     */
    public static AttendeesConfig fetch(Sorting sorting) {
        AttendeesConfig config = new AttendeesConfig();
        config.sorting = sorting;
        return config;
    }
}
