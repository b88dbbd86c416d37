package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Inject;

import rx.Observable;

/**
 * The hub settings of the app, read from the {@link AppSettings} state, and the access code that
 * the user enters.
 */
public class AppSettingsProvider {

    public final Dispatcher dispatcher;
    public final Cursor<AppSettings.State> appSettingsCursor;
    public final AppConfigsProvider appConfigsProvider;
    public final AppSettings.AppSettingsActions actions = Actions.from(AppSettings.AppSettingsActions.class);
    public final AccessSettings.AccessActions accessActions = Actions.from(AccessSettings.AccessActions.class);

    @Inject
    public AppSettingsProvider(Dispatcher dispatcher,
                               Cursor<AppSettings.State> appSettingsCursor,
                               AppConfigsProvider appConfigsProvider) {
        this.dispatcher = dispatcher;
        this.appSettingsCursor = appSettingsCursor;
        this.appConfigsProvider = appConfigsProvider;
    }

    /**
     * Loads the hub settings from the server.
     */
    public void reload() {
        // Only dispatches; the loaded settings arrive through settingsUpdates.
        dispatcher.dispatch(actions.reload());
    }

    /**
     * The state now and after each change.
     */
    public Observable<AppSettings.State> settingsUpdates() {
        return RxUtils.asObservable(appSettingsCursor);
    }

    /**
     * The hub settings now and after each change, once there are some.
     */
    public Observable<HubSettings> hubSettingsUpdates() {
        // Null settings are dropped, so subscribers never see them. Repeats are skipped, so states
        // where only other fields changed emit nothing here.
        return settingsUpdates()
                .map(AppSettings.State::settings)
                .filter(settings -> settings != null)
                .distinctUntilChanged();
    }

    /**
     * The hub settings now, or null while none were loaded.
     */
    public HubSettings getHubSettings() {
        return appSettingsCursor.getState().settings();
    }

    /**
     * Checks the access code with the server; null forgets the accepted code and denies the
     * access.
     */
    public void setAccessCode(String accessCode) {
        // Null takes the denied action and does no check. Any other code is dispatched as is for
        // the server to check; no trimming or validation happens here.
        if (accessCode == null) {
            dispatcher.dispatch(accessActions.denied());
        } else {
            dispatcher.dispatch(accessActions.check(accessCode));
        }
    }
}
