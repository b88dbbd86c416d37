package com.brivivel.android.app.data;

import java.util.List;

/**
 * One chunk of a stream: its items and the cursor to load the next chunk from.
 */
public interface Streamable<I extends Identifiable> {

    List<I> getItems();

    /**
     * Pass it back to request the chunk that follows these items.
     */
    String getCursor();
}
