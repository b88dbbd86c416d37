/*
 * Routes each call by key: app-wide keys go wholly to the app persister, and the rest use the
 * inherited JSON logic on this stage's preferences. The inherited read and remove call the
 * readJson and writeJson overrides here. Those overrides divert ATTENDEES to a file named after
 * the app id, event id and key, so that this one key bypasses preferences while keeping the same
 * parse-failure and null-removal rules.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import timber.log.Timber;

/**
 * The persister of one app stage. App-wide keys go to the app's persister; the others are kept
 * as JSON in the stage's shared preferences, except the attendees, which can be many and are
 * kept in a file of the stage.
 */
@AppStageScope
public class AppStagePersisterImpl extends AppPersisterImpl {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Handles every key whose appWide flag is set.
     */
    public final Persister appPersister;
    public final Context context;
    public final String appId;
    public final String eventId;

    @Inject
    public AppStagePersisterImpl(Persister appPersister,
                                 SharedPreferences preferences,
                                 ObjectMapper mapper,
                                 Context context,
                                 @AppId String appId,
                                 @EventId String eventId) {
        super(preferences, mapper);
        this.appPersister = appPersister;
        this.context = context;
        this.appId = appId;
        this.eventId = eventId;
    }

    @Override
    public <T> T load(StorageKeys key) {
        return key.appWide ? appPersister.<T>load(key) : super.<T>load(key);
    }

    @Override
    public <T> T load(StorageKeys key, Class<T> type) {
        return key.appWide ? appPersister.load(key, type) : super.load(key, type);
    }

    @Override
    public <T> T load(StorageKeys key, TypeReference<T> type) {
        return key.appWide ? appPersister.load(key, type) : super.load(key, type);
    }

    @Override
    public void save(StorageKeys key, Object value) {
        if (key.appWide) {
            appPersister.save(key, value);
        } else {
            super.save(key, value);
        }
    }

    @Override
    public void remove(StorageKeys key) {
        if (key.appWide) {
            appPersister.remove(key);
        } else {
            super.remove(key);
        }
    }

    @Override
    public String readJson(StorageKeys key) {
        // Only ATTENDEES is file-backed; every other stage key stays in preferences.
        if (key != StorageKeys.ATTENDEES) {
            return super.readJson(key);
        }
        File file = file(key);
        // A missing file reads like an absent key, so load returns null.
        if (!file.exists()) {
            return null;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readString(UTF_8);
        } catch (IOException e) {
            // A read error also yields null, and unlike bad JSON it leaves the file in place.
            Timber.w(e, "Can't read %s", file);
            return null;
        }
    }

    @Override
    public void writeJson(StorageKeys key, String json) {
        if (key != StorageKeys.ATTENDEES) {
            super.writeJson(key, json);
            return;
        }
        File file = file(key);
        if (json == null) {
            // Null JSON, from remove or a null save, deletes the file; the delete result is not
            // checked.
            file.delete();
            return;
        }
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeString(json, UTF_8);
        } catch (IOException e) {
            Timber.e(e, "Can't write %s", file);
        }
    }

    public File file(StorageKeys key) {
        // With appId a1 and eventId e2, the attendees go to storage_a1_e2_attendees.json in the
        // app's files directory, one file per app and event.
        return new File(context.getFilesDir(), String.format("storage_%s_%s_%s.json", appId, eventId, key.id()));
    }
}
