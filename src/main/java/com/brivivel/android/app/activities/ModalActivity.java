package com.brivivel.android.app.activities;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows one fragment over the current screen, in the app stage of the activity that opens it.
 */
public class ModalActivity extends SingleActivity {

    public static Intent intent(BaseActivity context, Fragment fragment) {
        return intent(context, fragment, false);
    }

    /**
     * Closing a modal returns to the screen that opened it, so finishParent is not passed on to
     * SingleActivity, whose back would start the splash anew; the opener finishes itself on the
     * modal's result.
     */
    public static Intent intent(BaseActivity context, Fragment fragment, boolean finishParent) {
        // Throws ClassCastException unless the opener is a BaseAppActivity. The opener's ids make
        // the modal ask for the same app and event stage.
        BaseAppActivity activity = (BaseAppActivity) context;
        return SingleActivity.intent(context, activity.appId, activity.eventId, fragment, false)
                .setClass(context, ModalActivity.class);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
