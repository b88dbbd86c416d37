/*
 * Keeps the event's announcements under one preference key through ReactivePersistentDataset,
 * which gets the key, the preferences, the Jackson type of the stored list, the mapper and the
 * write handler. fetchData is the server step; its Void action means no refresh carries
 * parameters.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The notifications of the event kept under one preference key; every refresh replaces them with
 * the server list.
 */
@AppStageScope
public class NotificationsReactiveDataset extends ReactivePersistentDataset<List<Announcement>, Void> {

    /**
     * Stored data is read back only under this key, so data saved under another key is not found.
     */
    public static final String NOTIFICATIONS_KEY = "notifications_data";

    public final RpcApi rpcApi;

    public NotificationsReactiveDataset(
            SharedPreferences preferences,
            ObjectMapper mapper,
            Handler writeHandler,
            RpcApi rpcApi) {
        // The collection type makes the mapper read and write the stored JSON as an ArrayList of
        // Announcement.
        super(
                NOTIFICATIONS_KEY,
                preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Announcement.class),
                mapper,
                writeHandler);
        this.rpcApi = rpcApi;
    }

    @Override
    public Observable<List<Announcement>> fetchData(List<Announcement> cached, Void action) {
        // Neither the cached list nor the action is used; each response emits its items as they
        // are, with no null check, unlike EventsProvider.search.
        return rpcApi.notificationsFetch()
                .flatMap(response -> Observable.just(response.items));
    }
}
