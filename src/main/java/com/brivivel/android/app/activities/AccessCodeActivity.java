/*
 * Builds launch intents for a screen that hosts an AccessCodeFragment. Each overload delegates to
 * SingleActivity.intent and then retargets the result at this class, so the fragment runs inside
 * AccessCodeActivity instead of the base single-fragment activity.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.AccessCodeFragment;

public class AccessCodeActivity extends SingleActivity {

    public static Intent intent(Context context, String appId, String eventId, boolean finishParent) {
        return SingleActivity.intent(context, appId, eventId, new AccessCodeFragment(), finishParent)
                .setClass(context, AccessCodeActivity.class);
    }

    /**
     * Takes the app and event ids from the calling activity and omits finishParent, which leaves
     * that choice to SingleActivity's own default.
     */
    public static Intent intent(BaseAppActivity context) {
        return SingleActivity.intent(context, context.appId, context.eventId, new AccessCodeFragment())
                .setClass(context, AccessCodeActivity.class);
    }

    public static Intent intent(BaseAppActivity context, boolean finishParent) {
        return SingleActivity.intent(context, context.appId, context.eventId, new AccessCodeFragment(), finishParent)
                .setClass(context, AccessCodeActivity.class);
    }
}
