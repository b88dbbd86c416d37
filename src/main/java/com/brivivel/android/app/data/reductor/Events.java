/*
 * Holds the user's own events as one list in the store and keeps that list on the device through
 * the Persister. A USER_EVENTS_LOADED action replaces the whole list. A null payload, or a null
 * state on the first call, becomes an empty list, so a State built here never holds a null list.
 * The epic first emits one loaded action carrying the saved list, if one was saved, and then
 * watches the action stream, writing the payload of each USER_EVENTS_LOADED back to storage.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.fasterxml.jackson.core.type.TypeReference;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;

/**
 * The user's own events.
 */
public class Events {

    /**
     * The reducer and the epic both match on this exact string with equals.
     */
    public static final String USER_EVENTS_LOADED = "USER_EVENTS_LOADED";

    /**
     * The reducer never changes a State; each load builds a new one.
     */
    public static class State {

        public final List<Event> userEvents;

        public State(List<Event> userEvents) {
            this.userEvents = userEvents;
        }

        public List<Event> userEvents() {
            return userEvents;
        }
    }

    /**
     * The reducer also uses this as its starting state when it is called with a null state.
     */
    public static State initial() {
        return new State(Collections.<Event>emptyList());
    }

    @ActionCreator
    public interface EventsActions {

        @ActionCreator.Action(USER_EVENTS_LOADED)
        Action userEventsLoaded(List<Event> events);
    }

    /**
     * Any other action type returns the same State instance, so identity-comparing cursors such as
     * ReductorModule.map do not notify their listeners.
     */
    public static Reducer<State> reducer() {
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            if (USER_EVENTS_LOADED.equals(action.type)) {
                // Index 0 is the only argument of userEventsLoaded.
                List<Event> events = action.getValue(0);
                // For example, userEventsLoaded(null) gives a State whose userEvents is an empty
                // list rather than null.
                return new State(events != null ? events : Collections.<Event>emptyList());
            }
            return state;
        };
    }

    @Module
    public static class UserEventsEpics {

        /**
         * The type reference keeps the element type Event for persister.load, which a plain
         * List.class could not express.
         */
        public static final TypeReference<List<Event>> EVENT_LIST = new TypeReference<List<Event>>() {
        };

        /**
         * Keeps the user's events across a restart: gives the saved ones to the state when the
         * store starts, and saves each list that is loaded.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic saveUserEvents(Persister persister) {
            // Builds the action-creator implementation once, when the epic is provided, not for
            // each action.
            EventsActions actions = Actions.from(EventsActions.class);
            // defer postpones the storage read until subscription, and concatWith makes the
            // restored action come out before the stream of actions is watched.
            return (actionStream, store) -> Observable.defer(() -> {
                List<Event> events = persister.load(StorageKeys.USER_EVENTS, EVENT_LIST);
                // When nothing was saved (load returns null), no restore action is emitted and the
                // saving half still runs.
                return events == null
                        ? Observable.empty()
                        : Observable.<Object>just(actions.userEventsLoaded(events));
            }).concatWith(actionStream
                    .filter(action -> USER_EVENTS_LOADED.equals(action.type))
                    .doOnNext(action -> persister.save(StorageKeys.USER_EVENTS, action.getValue(0)))
                    .ignoreElements()
                    .cast(Object.class));
        }
    }
}
