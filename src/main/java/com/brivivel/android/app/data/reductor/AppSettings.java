package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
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

/**
 * The hub settings of the app (login, access code, profiles, ratings), as the server's appSettings
 * method returns them.
 */
public class AppSettings {

    public static final String RELOAD = "APP_SETTINGS_RELOAD";
    public static final String LOADED = "APP_SETTINGS_LOADED";
    public static final String RESTORED = "APP_SETTINGS_RESTORED";
    public static final String FAILED = "APP_SETTINGS_FAILED";

    public static final AppSettingsActions ACTIONS = Actions.from(AppSettingsActions.class);

    public static class State {

        public final HubSettings settings;
        public final boolean loading;

        public State(HubSettings settings, boolean loading) {
            this.settings = settings;
            this.loading = loading;
        }

        /**
         * The hub settings, or null while none were loaded or restored.
         */
        public HubSettings settings() {
            return settings;
        }

        public boolean loading() {
            return loading;
        }
    }

    /**
     * No settings and not loading; used whenever the reducer is given a null state.
     */
    public static State initial() {
        return new State(null, false);
    }

    @ActionCreator
    public interface AppSettingsActions {

        /**
         * Loads the hub settings from the server.
         */
        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(LOADED)
        Action loaded(HubSettings settings);

        /**
         * The settings kept on the device; they do not replace settings already in the state.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(HubSettings settings);

        @ActionCreator.Action(FAILED)
        Action failed(Throwable error);
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case RELOAD:
                    // The current settings stay while the new ones load.
                    return new State(state.settings, true);
                case LOADED:
                    return new State(action.getValue(0), false);
                case RESTORED:
                    // The kept settings only fill an empty state and never overwrite settings
                    // already loaded from the server.
                    if (state.settings != null) {
                        return state;
                    }
                    // Keeps the loading flag, since a restore may land while a reload is running.
                    return new State(action.getValue(0), state.loading);
                case FAILED:
                    // The last settings stay; the error is not kept.
                    return new State(state.settings, false);
                default:
                    return state;
            }
        };
    }

    @Module
    public static class EpicsModule {

        /**
         * Loads the hub settings on their reload or the config's (the splash reloads the config and
         * waits for both), and checks an entered access code with the server,
         * which grants or denies the access.
         */
        @Provides
        @IntoSet
        public AppStageEpic reload(RpcApi rpcApi) {
            // Unlike the config epic, this one does not require stage-wrapped actions, so an
            // unwrapped reload dispatched app-wide reaches the epic of every attached stage. With
            // switchMap, a newer reload or check drops the answer of the older one. A missing
            // "access" field reads as false and denies. A missing "accessHash" grants with a null
            // hash. Any call error also denies.
            return (actions, store) -> Observable.merge(
                    actions
                            .filter(action -> RELOAD.equals(action.type) || AppConfigs.RELOAD.equals(action.type))
                            .switchMap(action -> rpcApi.appSettings()
                                    .toObservable()
                                    .map(settings -> (Object) ACTIONS.loaded(settings))
                                    .onErrorReturn(ACTIONS::failed)),
                    actions
                            .filter(action -> AccessSettings.CHECK.equals(action.type))
                            .switchMap(action -> rpcApi.accessCheck(action.getValue(0))
                                    .toObservable()
                                    .map(result -> (Object) (result.path("access").asBoolean()
                                            ? AccessSettings.ACTIONS.granted(result.path("accessHash").asText(null))
                                            : AccessSettings.ACTIONS.denied()))
                                    .onErrorReturn(error -> AccessSettings.ACTIONS.denied())));
        }

        /**
         * Puts the kept settings into the state when the stage starts, and keeps each loaded one.
         */
        @Provides
        @IntoSet
        public AppStageEpic cache(Persister persister) {
            // The kept settings are read once, when the stage's epics are attached; nothing kept
            // means nothing is emitted.
            return (actions, store) -> Observable.merge(
                    Observable.fromCallable(() -> persister.load(StorageKeys.APP_SETTINGS, HubSettings.class))
                            .filter(settings -> settings != null)
                            .map(settings -> (Object) ACTIONS.restored(settings)),
                    actions
                            .filter(action -> LOADED.equals(action.type))
                            .doOnNext(action -> persister.save(StorageKeys.APP_SETTINGS, action.getValue(0)))
                            .ignoreElements()
                            .cast(Object.class));
        }
    }
}
