package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Inject;

import rx.Observable;

/**
 * The config of the app stage, read from the {@link AppConfigs} state.
 */
public class AppConfigsProvider {

    public final Dispatcher dispatcher;
    public final Cursor<AppConfigs.State> appConfigsCursor;
    public final AppConfigs.AppConfigsActions actions = Actions.from(AppConfigs.AppConfigsActions.class);

    @Inject
    public AppConfigsProvider(Dispatcher dispatcher, Cursor<AppConfigs.State> appConfigsCursor) {
        this.dispatcher = dispatcher;
        this.appConfigsCursor = appConfigsCursor;
    }

    /**
     * Loads the config from the server.
     */
    public void reload() {
        // Only dispatches; the loaded config arrives through configsUpdates and the loading state
        // through viewState.
        dispatcher.dispatch(actions.reload());
    }

    /**
     * The state now and after each change.
     */
    public Observable<AppConfigs.State> configsUpdates() {
        return RxUtils.asObservable(appConfigsCursor);
    }

    /**
     * The config now and after each change, once there is one.
     */
    public Observable<AppStageConfig> appStageConfigUpdates() {
        // Null configs are dropped, so subscribers never see one. Repeats are skipped, so states
        // where only other fields changed emit nothing here.
        return configsUpdates()
                .map(AppConfigs.State::appConfig)
                .filter(config -> config != null)
                .distinctUntilChanged();
    }

    /**
     * The config now, or null while none was loaded.
     */
    public AppStageConfig getAppStageConfig() {
        return appConfigsCursor.getState().appConfig();
    }

    /**
     * Whether the config is loading, now and after each change.
     */
    public Observable<AppConfigs.ViewState> viewState() {
        // Repeats are dropped, so a new config that leaves the loading state as it was emits
        // nothing here.
        return configsUpdates()
                .map(AppConfigs.State::viewState)
                .distinctUntilChanged();
    }
}
