package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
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
import rx.Single;

/**
 * The config of the app stage (the app itself or one event): its appearance and features, as the
 * server's appConfig or eventConfig method returns it.
 */
public class AppConfigs {

    public static final String RELOAD = "APP_CONFIGS_RELOAD";
    public static final String LOADED = "APP_CONFIGS_LOADED";
    public static final String RESTORED = "APP_CONFIGS_RESTORED";
    public static final String FAILED = "APP_CONFIGS_FAILED";

    public static final AppConfigsActions ACTIONS = Actions.from(AppConfigsActions.class);

    public static class State {

        public final AppStageConfig appConfig;
        public final ViewState viewState;

        public State(AppStageConfig appConfig, ViewState viewState) {
            this.appConfig = appConfig;
            this.viewState = viewState;
        }

        /**
         * The config, or null while none was loaded or restored.
         */
        public AppStageConfig appConfig() {
            return appConfig;
        }

        public ViewState viewState() {
            return viewState;
        }
    }

    public static class ViewState {

        public final boolean loading;

        public ViewState(boolean loading) {
            this.loading = loading;
        }

        /**
         * True while a reload is running.
         */
        public boolean loading() {
            return loading;
        }
    }

    /**
     * No config and not loading; the reducer starts from this whenever it is given a null state.
     */
    public static State initial() {
        return new State(null, new ViewState(false));
    }

    @ActionCreator
    public interface AppConfigsActions {

        /**
         * Loads the config of the app stage from the server.
         */
        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(LOADED)
        Action loaded(AppStageConfig appConfig);

        /**
         * The config kept on the device; it does not replace a config already in the state.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(AppStageConfig appConfig);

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
                    // The current config stays in the state, and so on screen, while the new one
                    // loads.
                    return new State(state.appConfig, new ViewState(true));
                case LOADED:
                    // A config from the server always replaces the current one, even a restored
                    // one, and ends the loading.
                    return new State(action.getValue(0), new ViewState(false));
                case RESTORED:
                    // The kept config only fills an empty state, so it never overwrites a server
                    // config that arrived first. Returning the same object tells the stage reducer
                    // nothing changed.
                    if (state.appConfig != null) {
                        return state;
                    }
                    // Keeps the loading flag, since a restore may land while a reload is running.
                    return new State(action.getValue(0), state.viewState);
                case FAILED:
                    // The last config stays; the error itself is not kept in the state.
                    return new State(state.appConfig, new ViewState(false));
                default:
                    return state;
            }
        };
    }

    /**
     * The event id in the key of a stage ({@link AppStageState#key(String, String)}), or null for
     * the stage of the app itself.
     */
    static String eventId(String stageKey) {
        // E.g. "app1/ev7" gives "ev7", and "app1/null", the key of a null event id, gives null.
        String eventId = stageKey.substring(stageKey.lastIndexOf('/') + 1);
        return "null".equals(eventId) ? null : eventId;
    }

    @Module
    public static class EpicsModule {

        /**
         * On a reload dispatched to the stage, fetches the event's config for an event stage and
         * the app's config otherwise.
         */
        @Provides
        @IntoSet
        public AppStageEpic reload(RpcApi rpcApi) {
            // Only stage-wrapped reloads qualify, since a bare RELOAD carries no stage key to take
            // the event id from.
            return (actions, store) -> actions
                    .filter(action -> RELOAD.equals(action.type)
                            && action instanceof AppStageState.StageAction)
                    .switchMap(action -> {
                        String eventId = eventId(((AppStageState.StageAction) action).stageKey);
                        Single<AppStageConfig> call = eventId != null
                                ? rpcApi.eventConfig(eventId)
                                : rpcApi.appConfig();
                        // An error becomes a FAILED action, so the epic lives on for the next
                        // reload. Because of switchMap, only the newest reload's answer is
                        // dispatched.
                        return call.toObservable()
                                .map(config -> (Object) ACTIONS.loaded(config))
                                .onErrorReturn(ACTIONS::failed);
                    });
        }

        /**
         * Puts the kept config into the state when the stage starts, and keeps each loaded config.
         */
        @Provides
        @IntoSet
        public AppStageEpic cacheConfig(Persister persister) {
            // The kept config is read once, when the stage's epics are attached; nothing kept
            // means nothing is emitted. The save branch emits nothing itself.
            return (actions, store) -> Observable.merge(
                    Observable.fromCallable(() -> persister.load(StorageKeys.APP_CONFIG, AppStageConfig.class))
                            .filter(config -> config != null)
                            .map(config -> (Object) ACTIONS.restored(config)),
                    actions
                            .filter(action -> LOADED.equals(action.type))
                            .doOnNext(action -> persister.save(StorageKeys.APP_CONFIG, action.getValue(0)))
                            .ignoreElements()
                            .cast(Object.class));
        }
    }
}
