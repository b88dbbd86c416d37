/*
 * Handles the email confirmation deep link. It attaches the verification helper, sends the link's
 * token to the API's verification address, and when the helper reports success, opens the app from
 * the splash screen and closes this screen.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;

import okhttp3.HttpUrl;

/**
 * Opened by the email confirmation link: verifies the email, then opens the app.
 */
public class EmailVerificationActivity extends BaseAppActivity {

    /**
     * Filled in by injectMembers through the stage component.
     */
    public EmailVerificationHelper emailVerificationHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);
        setupActivityToolbar();
        setTitle(R.string.email_verification);
        // The success callback is attached before verifyEmail runs, and it is removed again in
        // onDestroy.
        emailVerificationHelper.attach(this, this::openApp);
        // A non-null savedInstanceState means the activity is being recreated, so the link is not
        // verified a second time.
        if (savedInstanceState == null && getIntent().getData() != null) {
            // brivivel://verify-email?token=... is verified at <api>/verify-email?token=...
            Uri link = getIntent().getData();
            // The "brivivel.api.url" system property, if set, replaces RpcApiClient.URL as the
            // base. resolve treats host+query as a relative reference, so it replaces only the
            // last path segment of that base.
            emailVerificationHelper.verifyEmail(HttpUrl.parse(System.getProperty("brivivel.api.url",
                    RpcApiClient.URL.toString())).resolve(link.getHost() + "?" + link.getEncodedQuery()).toString());
        }
    }

    public void openApp() {
        // CLEAR_TOP with NEW_TASK starts the app from the splash screen and clears any instance of
        // it that is already in the task.
        startActivity(new Intent(this, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void onDestroy() {
        // The helper is detached before super.onDestroy, so a late result can no longer call
        // openApp on a finished activity.
        emailVerificationHelper.detach();
        super.onDestroy();
    }
}
