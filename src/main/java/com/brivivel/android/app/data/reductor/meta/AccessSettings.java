package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;

/**
 * Whether the app may be used: the hash of the accepted access code, sent with every request, and
 * whether the last check of a code refused it.
 */
public class AccessSettings {

    /**
     * The reducer and the epics match actions on these type strings alone.
     */
    public static final String CHECK = "ACCESS_CHECK";
    public static final String GRANTED = "ACCESS_GRANTED";
    public static final String DENIED = "ACCESS_DENIED";

    /**
     * Builds the Action objects for the three types from the annotations on AccessActions.
     */
    public static final AccessActions ACTIONS = Actions.from(AccessActions.class);

    public static class State {

        public final boolean access;
        public final String accessHash;
        public final ViewState viewState;

        public State(boolean access, String accessHash, ViewState viewState) {
            this.access = access;
            this.accessHash = accessHash;
            this.viewState = viewState;
        }

        /**
         * False once the server refused the access code.
         */
        public boolean access() {
            return access;
        }

        /**
         * The hash of the accepted access code, or null while none was accepted.
         */
        public String accessHash() {
            return accessHash;
        }

        public ViewState viewState() {
            return viewState;
        }
    }

    public static class ViewState {

        public final boolean checkAccess;

        public ViewState(boolean checkAccess) {
            this.checkAccess = checkAccess;
        }

        /**
         * True while the server checks an entered access code.
         */
        public boolean checkAccess() {
            return checkAccess;
        }
    }

    public static State initial() {
        // Starts with access allowed, no accepted code and no check running.
        return new State(true, null, new ViewState(false));
    }

    @ActionCreator
    public interface AccessActions {

        /**
         * Sends the entered access code to the server, which grants or denies the access.
         */
        @ActionCreator.Action(CHECK)
        Action check(String accessCode);

        /**
         * The value is kept in the state and also saved by the accessGranted epic.
         */
        @ActionCreator.Action(GRANTED)
        Action granted(String accessHash);

        /**
         * Refuses the access and forgets the accepted access code.
         */
        @ActionCreator.Action(DENIED)
        Action denied();
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            // A null state means the first reduction, which starts from initial().
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case CHECK:
                    // CHECK keeps access and hash and only marks the check as running; both
                    // GRANTED and DENIED end it.
                    return new State(state.access, state.accessHash, new ViewState(true));
                case GRANTED:
                    // Value 0 is the hash passed to granted.
                    return new State(true, action.getValue(0), new ViewState(false));
                case DENIED:
                    // DENIED drops the hash together with the access.
                    return new State(false, null, new ViewState(false));
                default:
                    // Any other action returns the same State instance.
                    return state;
            }
        };
    }

    @Module
    public static class EpicsModule {

        /**
         * Grants the kept access code again when the app starts, and keeps each granted one.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic accessGranted(Persister persister) {
            // fromCallable loads once for each subscription; a null load emits nothing, so no
            // GRANTED action follows.
            return (actions, store) -> Observable.merge(
                    Observable.fromCallable(() -> persister.load(StorageKeys.ACCESS_SETTINGS, String.class))
                            .filter(accessHash -> accessHash != null)
                            .map(accessHash -> (Object) ACTIONS.granted(accessHash)),
                    actions
                            .filter(action -> GRANTED.equals(action.type))
                            .doOnNext(action -> persister.save(StorageKeys.ACCESS_SETTINGS, action.getValue(0)))
                            .ignoreElements()
                            .cast(Object.class));
        }

        /**
         * Forgets the kept access code when the access is denied.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic accessDenied(Persister persister) {
            // Only removes the kept hash; ignoreElements means this epic emits no actions.
            return (actions, store) -> actions
                    .filter(action -> DENIED.equals(action.type))
                    .doOnNext(action -> persister.remove(StorageKeys.ACCESS_SETTINGS))
                    .ignoreElements()
                    .cast(Object.class);
        }
    }
}
