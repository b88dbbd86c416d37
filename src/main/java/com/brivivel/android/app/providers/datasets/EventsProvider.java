/*
 * Gives the events that the app lists in two ways. reload and eventsUpdates go through the
 * dispatcher and the flavor state cursor, so the list lives in the app state. search, find, fetch
 * and join call RpcApi directly and return Singles to the caller without writing to the state;
 * join alone then triggers a reload.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

/**
 * The events that the app lists, kept in the flavor's part of the app-wide state
 * ({@link BuilderEvents}).
 */
public class EventsProvider {

    public final RpcApi rpcApi;
    public final Dispatcher dispatcher;
    public final Context context;
    public final Cursor<GlobalAppState> globalAppStateCursor;
    public final KeenHelper keenHelper;
    public final Cursor<FlavorAppState> flavourAppStateCursor;
    /**
     * The load action built here is what reload dispatches; the reducer for BuilderEvents handles
     * it.
     */
    public final BuilderEvents.BuilderEventsActions actions = Actions.from(BuilderEvents.BuilderEventsActions.class);

    @Inject
    public EventsProvider(RpcApi rpcApi,
                          Dispatcher dispatcher,
                          Context context,
                          Cursor<GlobalAppState> globalAppStateCursor,
                          KeenHelper keenHelper,
                          Cursor<FlavorAppState> flavourAppStateCursor) {
        this.rpcApi = rpcApi;
        this.dispatcher = dispatcher;
        this.context = context;
        this.globalAppStateCursor = globalAppStateCursor;
        this.keenHelper = keenHelper;
        this.flavourAppStateCursor = flavourAppStateCursor;
    }

    /**
     * Loads the events again, e.g. after a login changed the user's access to them.
     */
    public void reload() {
        dispatcher.dispatch(actions.load());
    }

    public Observable<BuilderEvents.State> eventsUpdates() {
        // Maps each flavor state to its events part; distinctUntilChanged drops flavor changes
        // that leave an equal events state.
        return RxUtils.asObservable(flavourAppStateCursor).map(FlavorAppState::events).distinctUntilChanged();
    }

    public Single<List<Event>> search(String query) {
        // A page with null items gives an empty list, so subscribers never see null; toSingle
        // fails if the source completes without an item.
        return rpcApi.eventsSearch(query)
                .map(page -> page.items != null ? page.items : Collections.<Event>emptyList())
                .toSingle();
    }

    public Single<Event> find(String code) {
        // The result goes straight to the caller; the state is not changed.
        return rpcApi.eventFind(code);
    }

    public Single<Event> fetch(String eventId) {
        return rpcApi.eventFetch(eventId);
    }

    /**
     * Joins the event (with its password, if it has one), reloads the events and gives the event.
     */
    public Single<Event> join(String eventId, String password) {
        // Runs in order: join, then fetch the event by id (the join result itself is ignored),
        // then reload. If join or fetch fails, the error reaches the caller and no reload is
        // dispatched.
        return rpcApi.eventJoin(eventId, password)
                .flatMap(result -> rpcApi.eventFetch(eventId))
                .doOnSuccess(event -> reload());
    }
}
