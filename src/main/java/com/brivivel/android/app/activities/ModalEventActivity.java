package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows one fragment of an event's app stage, opened from outside the event (notifications,
 * links).
 */
public class ModalEventActivity extends SingleActivity {

    /**
     * The caller gives the app and event ids, since no opening activity supplies them.
     * finishParent stays false.
     */
    public static Intent intent(Context context, String appId, String eventId, Fragment fragment) {
        return SingleActivity.intent(context, appId, eventId, fragment)
                .setClass(context, ModalEventActivity.class);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
