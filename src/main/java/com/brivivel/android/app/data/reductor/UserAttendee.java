/*
 * A Reductor slice for the signed-in user's attendee of the current event. On RELOAD,
 * reloadAttendee fetches it when an event id is injected and dispatches LOADED, and failures are
 * only logged. saveAttendee restores a persisted attendee at start unless the state already has
 * one, and persists each loaded one. This slice's CLEAR and UserProfile.CLEAR both reset the
 * state, cancel a pending fetch and delete the saved copy.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import timber.log.Timber;

/**
 * The signed-in user's attendee of the event; null when nobody is signed in.
 */
public class UserAttendee {

    public static final String RELOAD = "USER_ATTENDEE_RELOAD";
    public static final String LOADED = "USER_ATTENDEE_LOADED";
    public static final String CLEAR = "USER_ATTENDEE_CLEAR";

    public static class State {

        /**
         * Null means no attendee is known.
         */
        public final Attendee attendee;

        public State(Attendee attendee) {
            this.attendee = attendee;
        }

        public Attendee attendee() {
            return attendee;
        }
    }

    public static State initial() {
        return new State(null);
    }

    @ActionCreator
    public interface UserAttendeeActions {

        /**
         * Loads the user's attendee from the server.
         */
        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(LOADED)
        Action loaded(Attendee attendee);

        /**
         * Forgets the attendee, e.g. on logout.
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
                case LOADED:
                    // Replaces any attendee with the value the action carries.
                    return new State(action.getValue(0));
                case UserProfile.CLEAR: // the user signed out: every stage forgets his attendee
                case CLEAR:
                    // An already empty state is returned as the same instance, so nothing changes
                    // when there is nothing to forget.
                    return state.attendee == null ? state : initial();
                default:
                    return state;
            }
        };
    }

    @Module
    public static class EpicsModule {

        /**
         * Without an event there is no attendee to load; a failed request (e.g. nobody signed in)
         * leaves the state as it is.
         */
        @Provides
        @IntoSet
        public AppStageEpic reloadAttendee(RpcApi rpcApi, @EventId String eventId) {
            UserAttendeeActions actions = Actions.from(UserAttendeeActions.class);
            return (actionStream, store) -> actionStream
                    .filter(action -> RELOAD.equals(action.type) && eventId != null
                            || UserProfile.CLEAR.equals(action.type))
                    .switchMap(action -> UserProfile.CLEAR.equals(action.type)
                            ? Observable.<Object>empty()
                            : rpcApi.userAttendee(eventId)
                            .<Object>map(actions::loaded)
                            .onErrorResumeNext(throwable -> {
                                Timber.w(throwable, "user attendee was not loaded");
                                return Observable.empty();
                            }));
        }

        /**
         * Keeps the attendee across a restart: gives the saved one to the state when the epics
         * start, and saves each one that is loaded.
         */
        @Provides
        @IntoSet
        public AppStageEpic saveAttendee(Persister persister) {
            UserAttendeeActions actions = Actions.from(UserAttendeeActions.class);
            return (actionStream, store) -> Observable.defer(() -> {
                Attendee attendee = persister.load(StorageKeys.USER_ATTENDEE, Attendee.class);
                // The saved copy fills only an empty state, so an attendee already there is not
                // replaced by an older stored one.
                return attendee == null || store.getState().userAttendee().attendee() != null
                        ? Observable.empty()
                        : Observable.<Object>just(actions.loaded(attendee));
            }).concatWith(actionStream
                    .filter(action -> LOADED.equals(action.type))
                    .doOnNext(action -> persister.save(StorageKeys.USER_ATTENDEE, action.getValue(0)))
                    .ignoreElements()
                    .cast(Object.class));
        }

        @Provides
        @IntoSet
        public AppStageEpic clearAttendee(Persister persister) {
            return (actionStream, store) -> actionStream
                    .filter(action -> CLEAR.equals(action.type) || UserProfile.CLEAR.equals(action.type))
                    .doOnNext(action -> persister.remove(StorageKeys.USER_ATTENDEE))
                    .ignoreElements()
                    .cast(Object.class);
        }
    }
}
