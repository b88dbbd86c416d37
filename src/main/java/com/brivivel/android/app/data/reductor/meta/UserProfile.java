/*
 * A Reductor slice for the signed-in user's profile, with loading and error flags. reload fetches
 * the profile on RELOAD and dispatches LOADED or FAILED, and CLEAR cancels it. saveProfile
 * restores the stored profile as RESTORED at start and persists each LOADED profile and its id.
 * enableSetting sends a setting and then dispatches RELOAD. errorProfile turns a FAILED that means
 * nobody is signed in into CLEAR, and clearProfile removes the stored data on CLEAR.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;

/**
 * The profile of the signed-in user; null while nobody is signed in.
 */
public class UserProfile {

    public static final String RELOAD = "USER_PROFILE_RELOAD";
    public static final String LOADED = "USER_PROFILE_LOADED";
    public static final String RESTORED = "USER_PROFILE_RESTORED";
    public static final String FAILED = "USER_PROFILE_FAILED";
    public static final String ENABLE_SETTING = "USER_PROFILE_ENABLE_SETTING";
    public static final String CLEAR = "USER_PROFILE_CLEAR";

    /**
     * One shared action creator that all the epics below use.
     */
    public static final UserProfileActions ACTIONS = Actions.from(UserProfileActions.class);

    public static class State {

        public final Profile profile;
        public final boolean loading;
        public final Throwable error;

        public State(Profile profile, boolean loading, Throwable error) {
            this.profile = profile;
            this.loading = loading;
            this.error = error;
        }

        /**
         * The profile, or null while nobody is signed in.
         */
        public Profile profile() {
            return profile;
        }

        public boolean loading() {
            return loading;
        }

        /**
         * The error of the last reload, or null.
         */
        public Throwable error() {
            return error;
        }
    }

    public static State initial() {
        return new State(null, false, null);
    }

    @ActionCreator
    public interface UserProfileActions {

        /**
         * Loads the signed-in user's profile from the server.
         */
        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(LOADED)
        Action loaded(Profile profile);

        /**
         * The profile kept on the device; it does not replace a profile already in the state.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(Profile profile);

        @ActionCreator.Action(FAILED)
        Action failed(Throwable error);

        /**
         * Sets a setting of the profile on the server, then reloads the profile.
         */
        @ActionCreator.Action(ENABLE_SETTING)
        Action enableSetting(String identifier, String value);

        /**
         * Forgets the profile, e.g. on logout.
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
                case RELOAD:
                    // Keeps the current profile while the reload runs and clears the previous
                    // error.
                    return new State(state.profile, true, null);
                case LOADED:
                    // A loaded profile always wins, even over one restored from storage.
                    return new State(action.getValue(0), false, null);
                case RESTORED:
                    // A restore only fills an empty profile and keeps the loading and error flags.
                    // For example, RELOAD leaves loading true with no profile; RESTORED(p) gives
                    // profile p with loading still true; LOADED(q) then gives q with loading
                    // false.
                    if (state.profile != null) {
                        return state;
                    }
                    return new State(action.getValue(0), state.loading, state.error);
                case FAILED:
                    // A failure keeps whatever profile was there and records the error.
                    return new State(state.profile, false, action.getValue(0));
                case CLEAR:
                    // An already initial state is returned as the same instance.
                    if (state.profile == null && !state.loading && state.error == null) {
                        return state;
                    }
                    return initial();
                default:
                    return state;
            }
        };
    }

    /**
     * True when the server refused the request because nobody is signed in.
     */
    static boolean isSignedOut(Throwable error) {
        // For example, a JsonRpcException with code 401 gives true, and one with another code or
        // with no mRpcError gives false. Any other throwable, such as a network error, also gives
        // false, so the profile stays.
        return error instanceof JsonRpcException
                && ((JsonRpcException) error).mRpcError != null
                && (((JsonRpcException) error).mRpcError.code == 401
                || ((JsonRpcException) error).mRpcError.code == RpcApiClient.CODE_PERMISSION_DENIED);
    }

    @Module
    public static class EpicsModule {

        @Provides
        @IntoSet
        public GlobalAppEpic reload(RpcApi rpcApi) {
            // switchMap lets a newer RELOAD cancel an older fetch, and CLEAR cancels without
            // fetching, so a late response cannot put a profile back after sign-out.
            return (actions, store) -> actions
                    .filter(action -> RELOAD.equals(action.type) || CLEAR.equals(action.type))
                    .switchMap(action -> CLEAR.equals(action.type)
                            ? Observable.<Object>empty()
                            : rpcApi.profileFetch()
                            .toObservable()
                            .map(profile -> (Object) ACTIONS.loaded(profile))
                            .onErrorReturn(ACTIONS::failed));
        }

        /**
         * Puts the kept profile into the state when the app starts, and keeps each loaded one.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic saveProfile(Persister persister) {
            // The restore and the saving run side by side. fromCallable reads storage at
            // subscription, and an absent profile is filtered out. The restore goes out as
            // RESTORED rather than LOADED, so it is not written back and cannot override a loaded
            // profile.
            return (actions, store) -> Observable.merge(
                    Observable.fromCallable(() -> persister.load(StorageKeys.USER_PROFILE, Profile.class))
                            .filter(profile -> profile != null)
                            .map(profile -> (Object) ACTIONS.restored(profile)),
                    actions
                            .filter(action -> LOADED.equals(action.type))
                            .doOnNext(action -> {
                                Profile profile = action.getValue(0);
                                persister.save(StorageKeys.USER_PROFILE, profile);
                                // The id is kept under its own key next to the profile;
                                // clearProfile removes both.
                                persister.save(StorageKeys.PROFILE_ID, profile.id());
                            })
                            .ignoreElements()
                            .cast(Object.class));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic enableSetting(RpcApi rpcApi) {
            return (actions, store) -> actions
                    .filter(action -> ENABLE_SETTING.equals(action.type))
                    .concatMap(action -> rpcApi.profileSettings(action.getValue(0), action.getValue(1))
                            .toObservable()
                            .map(result -> (Object) ACTIONS.reload())
                            .onErrorReturn(ACTIONS::failed));
        }

        /**
         * A reload that the server refused because nobody is signed in clears the profile.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic errorProfile(Persister persister) {
            return (actions, store) -> actions
                    .filter(action -> FAILED.equals(action.type)
                            && isSignedOut(action.<Throwable>getValue(0)))
                    .doOnNext(action -> persister.remove(StorageKeys.USER_PROFILE))
                    .map(action -> (Object) ACTIONS.clear());
        }

        /**
         * Forgets the kept profile when the profile is cleared.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic clearProfile(Persister persister) {
            return (actions, store) -> actions
                    .filter(action -> CLEAR.equals(action.type))
                    .doOnNext(action -> {
                        persister.remove(StorageKeys.USER_PROFILE);
                        persister.remove(StorageKeys.PROFILE_ID);
                    })
                    .ignoreElements()
                    .cast(Object.class);
        }
    }
}
