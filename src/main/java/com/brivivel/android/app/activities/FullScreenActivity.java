/*
 * Opens a fragment the same way ModalActivity does, but in FullScreenActivity, and hides the
 * action bar after SingleActivity.onCreate has set it up.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows one fragment on the whole screen, without the action bar (photos, galleries).
 */
public class FullScreenActivity extends SingleActivity {

    public static Intent intent(BaseActivity context, Fragment fragment) {
        // Reuses ModalActivity's extras (app id, event id, fragment class and arguments,
        // finishParent false) and changes only the target class.
        return ModalActivity.intent(context, fragment).setClass(context, FullScreenActivity.class);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is null when the layout has no R.id.toolbar, because setupActivityToolbar
        // only sets it when that view is found.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }
}
