package com.brivivel.android.app.model;

import java.util.List;

/**
 * A list of items as the server returns it.
 */
public class ListResponse<T> {

    /**
     * Stays null, not empty, when the response has no items.
     */
    public List<T> items;

    public List<T> getItems() {
        return items;
    }
}
