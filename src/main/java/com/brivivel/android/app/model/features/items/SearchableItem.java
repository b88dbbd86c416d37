package com.brivivel.android.app.model.features.items;

import java.util.List;

/**
 * An item that a text search matches against the strings it returns.
 */
public interface SearchableItem {

    /**
     * Entries may be null, since implementations pass nullable fields straight through.
     */
    List<String> searchBy();
}
