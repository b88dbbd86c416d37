/*
 * A Reductor slice holding the events list with loading and error flags. LOAD marks the state as
 * loading and keeps the old list; the loadEvents epic then fetches every page by following cursors
 * and dispatches LOADED or ERROR. saveEvents feeds the persisted list in as LOADED at startup and
 * persists each later LOADED list. CLEAR resets the state, cancels a load that is running and
 * deletes the saved list.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;

/**
 * The events that the app lists, as the server gives them to the user (with the user's access and
 * attendee of each).
 */
public class BuilderEvents {

    /**
     * The reducer and the epics match actions on these type strings.
     */
    public static final String LOAD = "BUILDER_EVENTS_LOAD";
    public static final String LOADED = "BUILDER_EVENTS_LOADED";
    public static final String ERROR = "BUILDER_EVENTS_ERROR";
    public static final String CLEAR = "BUILDER_EVENTS_CLEAR";

    public static class State {

        /**
         * Never null in states this reducer builds: a LOADED carrying null becomes an empty list.
         */
        public final List<Event> events;
        public final boolean loading;
        /**
         * The failure of the last load; LOAD and LOADED reset it to null.
         */
        public final Throwable error;

        public State(List<Event> events, boolean loading, Throwable error) {
            this.events = events;
            this.loading = loading;
            this.error = error;
        }

        public List<Event> events() {
            return events;
        }

        public boolean loading() {
            return loading;
        }

        public Throwable error() {
            return error;
        }
    }

    public static State initial() {
        return new State(Collections.<Event>emptyList(), false, null);
    }

    @ActionCreator
    public interface BuilderEventsActions {

        /**
         * Loads every page of the events from the server.
         */
        @ActionCreator.Action(LOAD)
        Action load();

        @ActionCreator.Action(LOADED)
        Action loaded(List<Event> events);

        @ActionCreator.Action(ERROR)
        Action error(Throwable error);

        /**
         * Forgets the events, also the saved ones.
         */
        @ActionCreator.Action(CLEAR)
        Action clear();
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case LOAD:
                    // The old list is kept, so it stays visible while the reload runs.
                    return new State(state.events, true, null);
                case LOADED:
                    List<Event> events = action.getValue(0);
                    return new State(events != null ? events : Collections.<Event>emptyList(), false, null);
                case ERROR:
                    // A failed load keeps the events from before it.
                    return new State(state.events, false, action.getValue(0));
                case CLEAR:
                    return initial();
                default:
                    return state;
            }
        };
    }

    /**
     * The events of the page and of all the pages after it.
     */
    private static Observable<List<Event>> loadFrom(RpcApi rpcApi, String cursor) {
        // Pages are fetched one after another, and the result comes out only after the last page.
        // For example, page 1 holds A and B with cursor c1, and page 2 holds C with hasNext false,
        // which gives [A, B, C]. An error on any page fails the whole load.
        return rpcApi.eventsList(cursor).concatMap(page -> {
            final List<Event> items = page.items != null ? page.items : Collections.<Event>emptyList();
            // A page without a cursor ends the paging even when hasNext is true, so a missing
            // cursor cannot start a request with null.
            if (!page.hasNext || page.cursor == null) {
                return Observable.just(items);
            }
            return loadFrom(rpcApi, page.cursor).map(rest -> {
                // Builds a fresh list, so the page's own list is never changed.
                List<Event> events = new ArrayList<>(items);
                events.addAll(rest);
                return events;
            });
        });
    }

    @Module
    public static class EventsEpics {

        public static final TypeReference<List<Event>> EVENT_LIST = new TypeReference<List<Event>>() {
        };

        /**
         * A newer load drops the older one.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic loadEvents(RpcApi rpcApi) {
            BuilderEventsActions actions = Actions.from(BuilderEventsActions.class);
            // switchMap drops the load in progress when a newer LOAD or a CLEAR arrives, so an
            // older response can never land after a newer request or after a clear; CLEAR maps to
            // an empty stream, so all it does is cancel.
            return (actionStream, store) -> actionStream
                    .filter(action -> LOAD.equals(action.type) || CLEAR.equals(action.type))
                    .switchMap(action -> CLEAR.equals(action.type)
                            ? Observable.<Object>empty()
                            : loadFrom(rpcApi, null)
                            .<Object>map(events -> actions.loaded(Collections.unmodifiableList(events)))
                            .onErrorReturn(actions::error));
        }

        /**
         * Keeps the events across a restart: gives the saved ones to the state when the store
         * starts, and saves each list that is loaded.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic saveEvents(Persister persister) {
            BuilderEventsActions actions = Actions.from(BuilderEventsActions.class);
            // defer reads storage when the epic is subscribed, not when it is built. The saved
            // list comes in as LOADED, so it replaces whatever the state holds.
            return (actionStream, store) -> Observable.defer(() -> {
                List<Event> events = persister.load(StorageKeys.EVENTS, EVENT_LIST);
                return events == null
                        ? Observable.empty()
                        : Observable.<Object>just(actions.loaded(events));
            }).concatWith(actionStream
                    .filter(action -> LOADED.equals(action.type))
                    .doOnNext(action -> persister.save(StorageKeys.EVENTS, action.getValue(0)))
                    .ignoreElements()
                    .cast(Object.class));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic clearEvents(Persister persister) {
            // Only removes the stored list; the reducer resets the state for the same CLEAR by
            // itself.
            return (actionStream, store) -> actionStream
                    .filter(action -> CLEAR.equals(action.type))
                    .doOnNext(action -> persister.remove(StorageKeys.EVENTS))
                    .ignoreElements()
                    .cast(Object.class);
        }
    }
}
