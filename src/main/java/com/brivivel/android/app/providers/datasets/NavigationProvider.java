package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Inject;

/**
 * The navigation of the app stage, kept in the {@link AppNavigation} state.
 */
public class NavigationProvider {

    public final Context context;
    public final Dispatcher dispatcher;
    public final Cursor<AppNavigation.State> appNavigationCursor;
    public final AppConfigsProvider appConfigsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final AppNavigation.AppNavigationActions actions = Actions.from(AppNavigation.AppNavigationActions.class);

    @Inject
    public NavigationProvider(Context context,
                              Dispatcher dispatcher,
                              Cursor<AppNavigation.State> appNavigationCursor,
                              AppConfigsProvider appConfigsProvider,
                              AppSettingsProvider appSettingsProvider) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.appNavigationCursor = appNavigationCursor;
        this.appConfigsProvider = appConfigsProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Selects the event (null for the app itself), and loads the config and the hub settings
     * that are not loaded yet, which the selected content needs.
     */
    public void selectDefault(String eventId) {
        // The selection is dispatched first. Config and settings are reloaded only when they are
        // still null, so selecting again does not fetch them twice.
        dispatcher.dispatch(actions.select(eventId));
        if (appConfigsProvider.getAppStageConfig() == null) {
            appConfigsProvider.reload();
        }
        if (appSettingsProvider.getHubSettings() == null) {
            appSettingsProvider.reload();
        }
    }
}
