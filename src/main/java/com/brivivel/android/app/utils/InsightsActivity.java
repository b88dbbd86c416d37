/*
 * Takes an incoming data URI, opens the matching content in a modal ModalEventActivity, and then
 * closes itself. onCreate injects the app id and the single-event flag before handling the launch
 * intent; onNewIntent handles later intents with the fields already set. handleInsightIntent reads
 * the eventKey and contentKey query parameters. A last path segment of "attendee" opens an
 * attendee profile, and any other segment opens post details. It finishes the activity on every
 * path, including when there is no URI or no contentKey.
 */
package com.brivivel.android.app.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;

import timber.log.Timber;

public class InsightsActivity extends AppCompatActivity {

    /**
     * Used only to build the attendee key prefix in single-event apps.
     */
    @AppId
    public String mAppId;
    @IsSingle
    public boolean isSingle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insights);
        // Injection has to happen before handleInsightIntent runs, because that method reads
        // isSingle and mAppId. The component is looked up by the builder_app_id string resource.
        BaseBrivivelApplication.getApp(this).getOrCreateAppStageComponent(getString(R.string.builder_app_id), null).inject(this);

        handleInsightIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleInsightIntent(intent);
    }

    private void handleInsightIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            Timber.d("Leads data %s", data);
            String eventKey = data.getQueryParameter("eventKey");
            String contentKey = data.getQueryParameter("contentKey");

            // attendee keys are prefixed with the app key for single-event apps
            String attendeePrefix = eventKey;
            // In multi-event apps the prefix is the eventKey query value. If that value is
            // missing, the prefix is null and the key is left as it is.
            if(isSingle) {
                attendeePrefix = "s_" + mAppId;
            }

            if (!TextUtils.isEmpty(contentKey)) {
                if ("attendee".equals(data.getLastPathSegment())) {
                    // Example: with isSingle set, mAppId "abc" and contentKey "u1", the key
                    // becomes "s_abc@u1". A key that already contains the prefix anywhere, not
                    // only at the start, is not prefixed again.
                    if(attendeePrefix != null && !contentKey.contains(attendeePrefix)) {
                        contentKey = attendeePrefix + "@" + contentKey;
                    }

                    AttendeeParams params = AttendeeParams.create(contentKey);
                    BaseFragment fragment = ContentSwitcherCompat.asFragment(params, AttendeeProfileFragment.class);
                    Intent fragmentIntent = ModalEventActivity.intent(this, getString(R.string.builder_app_id), eventKey, fragment);
                    startActivity(fragmentIntent);
                } else {
                    PostDetailsFragment fragment;
                    // A contentType of "photo" passes true as the second newInstance argument; any
                    // other or missing contentType passes false.
                    if ("photo".equals(data.getQueryParameter("contentType"))) {
                        fragment = PostDetailsFragment.newInstance(contentKey, true, false);
                    } else {
                        fragment = PostDetailsFragment.newInstance(contentKey, false, false);
                    }
                    Intent fragmentIntent = ModalEventActivity.intent(this, getString(R.string.builder_app_id), eventKey, fragment);
                    startActivity(fragmentIntent);
                }
            }


        }
        // Runs after every branch, so this activity never stays on screen, even when nothing was
        // started.
        finish();
    }

}
