package com.brivivel.android.app.activities;

import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.helpers.LogoutHelper;

/**
 * Opened after the user logged out on this device: forgets the user's state and starts the app
 * again from the splash screen, with no screen of the user left behind.
 */
public class LogoutActivity extends BaseAppActivity {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs appStageComponent, which super.onCreate sets, and runs before the splash starts so
        // the new task finds no user state.
        new LogoutHelper(BaseBrivivelApplication.getApp(this), appStageComponent).clearAppState();
        // CLEAR_TASK with NEW_TASK empties the whole task, so back from the splash cannot reach a
        // screen of the logged-out user.
        startActivity(new Intent(this, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
