package com.brivivel.android.app.persistance;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Key-value storage of the app or of one app stage. Values are kept as JSON written by the app's
 * ObjectMapper, so they survive a restart.
 */
public interface Persister {

    /**
     * Returns the value stored under the key, or null when there is none. The value is read as
     * plain JSON: a String, Number, Boolean, List or Map.
     */
    <T> T load(StorageKeys key);

    /**
     * Returns the value stored under the key as the given type, or null when there is none or it
     * can't be read as that type.
     */
    <T> T load(StorageKeys key, Class<T> type);

    /**
     * Same as {@link #load(StorageKeys, Class)}, for generic types such as lists.
     */
    <T> T load(StorageKeys key, TypeReference<T> type);

    /**
     * Stores the value under the key; a null value removes the key.
     */
    void save(StorageKeys key, Object value);

    /**
     * Same as saving null. Removing a key that holds no value does nothing, so callers need not
     * check first.
     */
    void remove(StorageKeys key);
}
