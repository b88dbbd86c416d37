/*
 * Every load and save funnels through read and writeJson, using a Jackson type built from the
 * caller's class or type reference, so a subclass can redirect storage by overriding readJson and
 * writeJson alone. Values are serialized to JSON strings. A null value or a remove deletes the
 * key, and stored JSON that can't be parsed is dropped on read.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The app-wide persister: each value is kept as JSON in the app's shared preferences, under the
 * key's {@link StorageKeys#id()}.
 */
@AppScope
public class AppPersisterImpl implements Persister {

    public final SharedPreferences preferences;
    public final ObjectMapper mapper;

    @Inject
    public AppPersisterImpl(@ForApplication SharedPreferences applicationPreferences, ObjectMapper mapper) {
        this.preferences = applicationPreferences;
        this.mapper = mapper;
    }

    @Override
    public <T> T load(StorageKeys key) {
        // Object.class lets Jackson choose plain maps, lists, strings, numbers and booleans.
        return read(key, mapper.getTypeFactory().constructType(Object.class));
    }

    @Override
    public <T> T load(StorageKeys key, Class<T> type) {
        return read(key, mapper.getTypeFactory().constructType(type));
    }

    @Override
    public <T> T load(StorageKeys key, TypeReference<T> type) {
        return read(key, mapper.getTypeFactory().constructType(type));
    }

    @Override
    public void save(StorageKeys key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        try {
            writeJson(key, mapper.writeValueAsString(value));
        } catch (JsonProcessingException e) {
            Timber.e(e, "Can't save %s", key);
        }
    }

    @Override
    public void remove(StorageKeys key) {
        // Going through writeJson lets a subclass that stores a key elsewhere delete it there too.
        writeJson(key, null);
    }

    /**
     * A value that can't be read is logged and removed, and null comes back.
     */
    public <T> T read(StorageKeys key, JavaType type) {
        String json = readJson(key);
        if (json == null) {
            return null;
        }
        try {
            return mapper.readValue(json, type);
        } catch (IOException e) {
            Timber.w(e, "Can't read %s", key);
            // Removing the bad value keeps later loads from failing on it again.
            remove(key);
            return null;
        }
    }

    /**
     * The stored JSON, or null when there is none.
     */
    public String readJson(StorageKeys key) {
        return preferences.getString(key.id(), null);
    }

    /**
     * Stores the JSON; null removes the key.
     */
    public void writeJson(StorageKeys key, String json) {
        if (json == null) {
            preferences.edit().remove(key.id()).apply();
        } else {
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            preferences.edit().putString(key.id(), json).apply();
        }
    }
}
