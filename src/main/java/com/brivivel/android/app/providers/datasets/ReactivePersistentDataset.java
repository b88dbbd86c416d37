/*
 * Keeps one JSON-serialized value in SharedPreferences under a fixed key and exposes it as Rx
 * streams. Reads parse the stored string and memoize it in cachedJson and cachedValue. update
 * passes the current value to the subclass's fetchData and saves the result through saveValue on
 * the write handler's thread. getUpdates emits the stored value, then re-reads it after each
 * change to the key.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.HandlerScheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * @param <Data>   data type this dataset holds
 * @param <Action> type of action to request data
 */
public abstract class ReactivePersistentDataset<Data, Action> {

    /**
     * Memo of the last string parsed or written, with its value; a read reuses cachedValue only
     * when the stored string equals cachedJson.
     */
    public volatile String cachedJson;
    public volatile Data cachedValue;

    public final String key;
    public final SharedPreferences preferences;
    public final JavaType javaType;
    public final ObjectMapper mapper;
    public final Scheduler writeScheduler;
    /**
     * Latest request time per action; a fetch result is saved only if no later update with the
     * same action replaced its time.
     */
    public final ConcurrentHashMap<Action, Long> lastRequestTimes = new ConcurrentHashMap<>();

    public ReactivePersistentDataset(
            String key,
            SharedPreferences preferences,
            JavaType javaType,
            ObjectMapper mapper,
            Handler writeHandler) {
        this.key = key;
        this.preferences = preferences;
        this.javaType = javaType;
        this.mapper = mapper;
        this.writeScheduler = HandlerScheduler.from(writeHandler);
    }

    private Observable<Data> getCachedObservable() {
        final String json = preferences.contains(key) ?
                preferences.getString(key, null) : null;
        if (json == null) {
            // update turns this error into a null old value, and getBlocking turns it into a null
            // result.
            return Observable.error(new RuntimeException("nothing was saved yet"));
        }

        // a saved null value is stored as the JSON literal "null"
        if ("null".equals(json)) {
            return Observable.just(null);
        }

        if (json.equals(cachedJson)) {
            // cached
            return Observable.just(cachedValue);
        } else {
            return RxUtils.async(() -> {
                try {
                    Data result = mapper.readValue(json, javaType);
                    cachedValue = result;
                    cachedJson = json;
                    return result;
                } catch (Exception e) {
                    Timber.e(e, "error happened");
                    // that will also notify observers
                    preferences.edit().remove(key).apply();
                    throw new RuntimeException(e);
                }
            }, Schedulers.io());
        }
    }

    /**
     * Concatenates the first stored value (or an update when none can be read) with a re-read on
     * every change to this key; read errors end in an empty stream instead of failing. The value
     * is read on subscription, after the change listener is registered, so a change saved before
     * the first value is out is re-read too.
     */
    public Observable<Data> getUpdates() {
        return Observable.defer(() -> {
            // replay(1) holds only the newest notification until the concat reaches the change
            // stream, so several changes made meanwhile cause a single re-read.
            ConnectableObservable<String> changes = RxUtils.getSharedPrefUpdateObservable(preferences, key).replay(1);
            Subscription listening = changes.connect();
            // If nothing can be read, the first value comes from update(); if that fails too, the
            // first part ends empty and the change stream still follows.
            return Observable.concat(
                    getCachedObservable().onErrorResumeNext(e -> update()).onErrorResumeNext(Observable.<Data>empty()),
                    changes
                            .observeOn(Schedulers.computation())
                            .flatMap((Func1<String, Observable<? extends Data>>) changedKey -> getCachedObservable().onErrorResumeNext(Observable.<Data>empty()))
            ).doOnUnsubscribe(listening::unsubscribe);
        });
    }

    public Observable<Data> update() {
        // No action means no time is recorded, so the result is always saved.
        return update(null);
    }

    public Observable<Data> update(Action action) {
        final long timestamp = System.currentTimeMillis();
        if (action != null) {
            lastRequestTimes.put(action, timestamp);
        }
        // The old value is null when nothing is saved or it fails to parse; cache() lets the eager
        // subscription below and every caller share one fetch.
        final Observable<Data> netRequest = getCachedObservable()
                .onErrorReturn(throwable -> null)
                .flatMap(oldValue -> fetchData(oldValue, action))
                .observeOn(writeScheduler)
                .doOnNext(newValue -> {
                    // The Long from the map is unboxed for the comparison. E.g. update(a) at 100
                    // ms and again at 150 ms leaves 150 in the map, so the first result is logged
                    // and dropped whenever it arrives.
                    if (action == null || lastRequestTimes.get(action) == timestamp) {
                        saveValue(newValue);
                    } else {
                        Timber.d("result received, but request is outdated. key=%s, action=%s", key, action);
                    }
                })
                .observeOn(Schedulers.computation())
                .cache();
        // start the request right away; errors are only logged here
        return netRequest
                .doOnUnsubscribe(netRequest.subscribe(result -> {
                }, (Action1<Throwable>) e -> Timber.e(e, "error happened while updating '%s'", key))::unsubscribe);
    }

    public abstract Observable<Data> fetchData(Data cached, Action action);


    /**
     * A serialization failure changes nothing but the log. The memo is set before the commit, so a
     * later read of the new string skips parsing.
     */
    public void saveValue(Data newValue) {
        try {
            String s = mapper.writeValueAsString(newValue);
            cachedValue = newValue;
            cachedJson = s;
            // commit() writes synchronously and returns false on failure; the loop retries,
            // blocking the calling thread.
            while (!preferences.edit()
                    .putString(key, s)
                    .commit()) {
                Timber.d("changes didn't committed for %s, retrying...", key);
            }
            Timber.d("changes committed for key=%s", key);
        } catch (JsonProcessingException e1) {
            Timber.e(e1, "can not save updated result %s for key %s", newValue, key);
        }
    }

    public Scheduler getWriteScheduler() {
        return writeScheduler;
    }

    /**
     * Blocks the caller; returns null when nothing is saved, the string cannot be parsed, or the
     * saved value is null.
     */
    public Data getBlocking() {
        return getCachedObservable().onErrorReturn(throwable -> null)
                .toBlocking()
                .first();
    }
}
