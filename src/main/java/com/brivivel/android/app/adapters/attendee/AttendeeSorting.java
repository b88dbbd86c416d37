package com.brivivel.android.app.adapters.attendee;

/**
 * Orders of the attendee list that the user can pick.
 */
public enum AttendeeSorting {
    FIRST_NAME,
    LAST_NAME,
    COMPANY,
    /**
     * The order of the constants sets their ordinal values.
     */
    RATING
}
