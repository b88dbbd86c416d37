package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.yheriatovych.reductor.Cursor;

/**
 * Activity of one app stage (app id, event id): gets the stage component before its fragments are
 * restored and injects itself through it.
 */
public abstract class BaseAppActivity extends BaseActivity {

    /**
     * Intent extra keys written by putArgs and read in onCreate.
     */
    public static final String PARAM_APP_ID = "BaseAppActivity.PARAM_APP_ID";
    public static final String PARAM_EVENT_ID = "BaseAppActivity.PARAM_EVENT_ID";

    public String appId;
    public String eventId;
    public AppConfigsProvider appConfigsProvider;
    public BriefcaseHelper mBriefcaseHelper;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public SharedPreferences mAppSharedPreferences;
    public ContentDispatcher contentDispatcher;
    public KeenHelper mKeenHelper;

    public AppStageComponent appStageComponent;
    public ContentSwitcherCompat contentSwitcher;

    public static Intent putArgs(Intent intent, String appId, String eventId) {
        return intent.putExtra(PARAM_APP_ID, appId).putExtra(PARAM_EVENT_ID, eventId);
    }

    /**
     * Each concrete activity injects itself through its own inject method of the component.
     */
    public abstract void injectMembers(AppStageComponent component);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Screens opened from outside the app (links) carry no app id: the app's own is used.
        String intentAppId = intent.getStringExtra(PARAM_APP_ID);
        // Intents without an app id use builder_app_id. The event id may stay null.
        appId = intentAppId != null ? intentAppId : getString(R.string.builder_app_id);
        eventId = intent.getStringExtra(PARAM_EVENT_ID);
        // Both lines come before super.onCreate, because super restores fragments that need the
        // stage component and injected fields.
        appStageComponent = BaseBrivivelApplication.getApp(this).getOrCreateAppStageComponent(appId, eventId);
        injectMembers(appStageComponent);
        // Needs contentDispatcher, so it must follow injectMembers.
        contentSwitcher = new ContentSwitcherCompat(this, contentDispatcher);
        super.onCreate(savedInstanceState);
    }

    /**
     * The app-wide look becomes the one of this activity's own app or event, as its config has
     * it; a config that loads later brings its look too.
     */
    @Override
    public void onStart() {
        AppStageConfig config = appConfigsProvider.getAppStageConfig();
        if (config != null) {
            // Dispatched before super.onStart. With no config yet nothing is dispatched, and a
            // null appearance is passed on as it is.
            appConfigsProvider.dispatcher.dispatch(AppearanceSettings.ACTIONS.update(config.data().appearance()));
        }
        super.onStart();
    }

    @Override
    public KeenHelper getKeenHelper() {
        return mKeenHelper;
    }

    @Override
    public AppConfigsProvider getAppConfigsProvider() {
        return appConfigsProvider;
    }

    @Override
    public AppearanceSettings.Colors getAppColors() {
        // Reads the cursor's state on every call, so it follows later appearance updates.
        return appColorsCursor.getState();
    }

    @Override
    public BriefcaseHelper getBriefcaseHelper() {
        return mBriefcaseHelper;
    }

    @Override
    public AppStageComponent getAppStageComponent() {
        return appStageComponent;
    }

    @Override
    public ContentSwitcherCompat contentSwitcher() {
        return contentSwitcher;
    }
}
