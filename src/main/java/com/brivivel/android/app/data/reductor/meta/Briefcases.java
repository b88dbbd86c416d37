/*
 * Keeps the user's briefcases in the app state and links them to the server and to device storage.
 * BriefcasesActions builds typed actions. reducer() merges added, synced or restored briefcases
 * into an unmodifiable list and switches ViewState around a sync. BriefcasesEpics adds three epics
 * to Dagger's set. The first sends each ADD to the server. The second answers SYNC with SYNCED
 * built from the server's reply. The third restores the stored list at start and saves the list
 * after each change.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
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
import timber.log.Timber;

/**
 * The user's briefcases (bookmarks, notes, reminders, ...) in the app state.
 */
public class Briefcases {

    public static final String ADD = "BRIEFCASES_ADD";
    public static final String ADD_LOCAL = "BRIEFCASES_ADD_LOCAL";
    public static final String SYNC = "BRIEFCASES_SYNC";
    public static final String SYNCED = "BRIEFCASES_SYNCED";
    public static final String RESTORED = "BRIEFCASES_RESTORED";

    /**
     * A single static action creator, built from the annotated interface, is shared by the epics
     * and by other code that dispatches briefcase actions.
     */
    public static final BriefcasesActions ACTIONS = Actions.from(BriefcasesActions.class);

    public static class State {

        public final List<Briefcase> briefcases;
        public final ViewState viewState;

        /**
         * A state built without a view state starts as IDLE.
         */
        public State(List<Briefcase> briefcases) {
            this(briefcases, ViewState.IDLE);
        }

        public State(List<Briefcase> briefcases, ViewState viewState) {
            this.briefcases = briefcases;
            this.viewState = viewState;
        }

        public List<Briefcase> briefcases() {
            return briefcases;
        }

        public ViewState viewState() {
            return viewState;
        }
    }

    /**
     * Whether a sync with the server is running (screens show their refresh spinner meanwhile).
     */
    public static class ViewState {

        public static final ViewState IDLE = new ViewState(false);
        public static final ViewState SYNCING = new ViewState(true);

        public final boolean sync;

        public ViewState(boolean sync) {
            this.sync = sync;
        }

        public boolean sync() {
            return sync;
        }
    }

    /**
     * Starts with an immutable empty list and IDLE.
     */
    public static State initial() {
        return new State(Collections.<Briefcase>emptyList());
    }

    @ActionCreator
    public interface BriefcasesActions {

        /**
         * Saves the briefcase and sends it to the server.
         */
        @ActionCreator.Action(ADD)
        Action add(Briefcase briefcase);

        /**
         * Saves the briefcase on the device only.
         */
        @ActionCreator.Action(ADD_LOCAL)
        Action addLocal(Briefcase briefcase);

        /**
         * Loads the briefcases from the server.
         */
        @ActionCreator.Action(SYNC)
        Action sync();

        /**
         * The briefcases as the server returned them after a sync.
         */
        @ActionCreator.Action(SYNCED)
        Action synced(List<Briefcase> briefcases);

        /**
         * The briefcases kept on the device.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(List<Briefcase> briefcases);
    }

    /**
     * Briefcases with the same id are merged, the newer one kept, as {@link BriefcaseHelper#merge}
     * does.
     */
    public static Reducer<State> reducer() {
        return (state, action) -> {
            // A null state is replaced by initial() before the switch, so every case can read its
            // fields.
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case ADD:
                case ADD_LOCAL:
                    // ADD and ADD_LOCAL reduce the same way by merging the one briefcase. Only
                    // saveAddedBriefcase tells them apart, because it sends just ADD to the
                    // server.
                    return merge(state, Collections.singletonList(action.<Briefcase>getValue(0)));
                case SYNC:
                    return new State(state.briefcases, ViewState.SYNCING);
                case SYNCED:
                    // Merges the server's list and returns to IDLE. When the sync fails, the epic
                    // dispatches SYNCED with an empty list, merge returns the state unchanged, and
                    // so only the flag goes back to IDLE.
                    return new State(merge(state, action.<List<Briefcase>>getValue(0)).briefcases, ViewState.IDLE);
                case RESTORED:
                    return merge(state, action.<List<Briefcase>>getValue(0));
                case UserProfile.CLEAR: // the user signed out: his briefcases go with him
                    // Returns the same instance when there is nothing to clear, so no new state
                    // object is produced.
                    return state.briefcases.isEmpty() ? state : initial();
                default:
                    return state;
            }
        };
    }

    private static State merge(State state, List<Briefcase> briefcases) {
        // A null or empty list returns the very same state object, with its view state.
        if (briefcases == null || briefcases.isEmpty()) {
            return state;
        }
        // BriefcaseHelper.merge works on copies, so whatever it does to its arguments leaves the
        // current state's list and the action's list as they were.
        List<Briefcase> merged = BriefcaseHelper.merge(new ArrayList<>(state.briefcases), new ArrayList<>(briefcases));
        // The current viewState is kept, so an ADD or RESTORED that arrives during a sync does not
        // end SYNCING.
        return new State(Collections.unmodifiableList(merged), state.viewState);
    }

    @Module
    public static class BriefcasesEpics {

        /**
         * Sends each briefcase added with {@link BriefcasesActions#add} to the server; one that
         * fails to go is sent with the next sync.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic saveAddedBriefcase(RpcApi rpcApi) {
            // concatMap sends the added briefcases one at a time, in order. ignoreElements drops
            // the server reply, so this epic dispatches nothing. Errors are logged and replaced by
            // an empty stream, so one failed save does not end the epic for later adds.
            return (actions, store) -> actions
                    .filter(action -> ADD.equals(action.type))
                    .concatMap(action -> rpcApi.briefcaseSave(action.<Briefcase>getValue(0))
                            .toObservable()
                            .ignoreElements()
                            .cast(Object.class)
                            .onErrorResumeNext(error -> {
                                Timber.w(error, "briefcase was not saved");
                                return Observable.empty();
                            }));
        }

        /**
         * Sends the briefcases of the state to the server, and takes those that the server has.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic sync(RpcApi rpcApi) {
            // The list sent is read from the store when SYNC arrives. switchMap drops the reply of
            // a running request once a newer SYNC comes, so only the latest sync becomes SYNCED. A
            // failure still dispatches SYNCED with an empty list, so the reducer leaves SYNCING.
            return (actions, store) -> actions
                    .filter(action -> SYNC.equals(action.type))
                    .switchMap(action -> rpcApi.briefcasesSync(store.getState().briefcases().briefcases())
                            .toObservable()
                            .map(response -> (Object) ACTIONS.synced(response.items))
                            .onErrorResumeNext(error -> {
                                Timber.w(error, "briefcases were not synced");
                                return Observable.just(ACTIONS.synced(Collections.<Briefcase>emptyList()));
                            }));
        }

        /**
         * Puts the kept briefcases into the state when the app starts, and keeps them whenever
         * they change.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic cacheBriefcases(Persister persister) {
            // The first stream maps every action to the current list, starting with the list read
            // at subscription through defer. distinctUntilChanged drops repeats, and skip(1) drops
            // the starting value, so a save happens only after a change. The list is saved as an
            // array and the stream emits no actions. The second stream loads once and dispatches
            // RESTORED only for a non-null, non-empty list.
            return (actions, store) -> Observable.merge(
                    actions
                            .map(action -> store.getState().briefcases().briefcases())
                            .startWith(Observable.defer(() -> Observable.just(store.getState().briefcases().briefcases())))
                            .distinctUntilChanged()
                            .skip(1)
                            .doOnNext(briefcases -> persister.save(StorageKeys.BRIEFCASES, briefcases.toArray(new Briefcase[0])))
                            .ignoreElements()
                            .cast(Object.class),
                    Observable.fromCallable(() -> persister.load(StorageKeys.BRIEFCASES,
                            new TypeReference<List<Briefcase>>() {
                            }))
                            .filter(briefcases -> briefcases != null && !briefcases.isEmpty())
                            .map(briefcases -> (Object) ACTIONS.restored(briefcases)));
        }
    }
}
