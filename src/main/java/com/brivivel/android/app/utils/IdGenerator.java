package com.brivivel.android.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each distinct key a stable numeric id (1, 2, ...) for the life of the generator, e.g.
 * for adapters with stable ids.
 */
public class IdGenerator<T> {

    /**
     * Ids are never removed, so size + 1 is always the next unused id.
     */
    public final Map<T, Long> ids = new HashMap<>();

    public long getId(T key) {
        Long id = ids.get(key);
        if (id == null) {
            // The first key gets 1. A null key is a valid HashMap key and gets an id too.
            id = (long) ids.size() + 1;
            ids.put(key, id);
        }
        return id;
    }
}
