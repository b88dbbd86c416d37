package com.brivivel.android.app.model;

import java.util.List;

/**
 * One page of a listing: its items, the size of the whole listing, and the cursor that loads the
 * next page while there is one.
 */
public class StreamResponse<T> {

    public List<T> items;

    /**
     * Size of the whole listing, not of the items on this page.
     */
    public int totalCount;

    public boolean hasNext;

    /**
     * Meant for the next page request while hasNext is true.
     */
    public String cursor;

    public List<T> items() {
        return items;
    }

    public int totalCount() {
        return totalCount;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public String cursor() {
        return cursor;
    }
}
