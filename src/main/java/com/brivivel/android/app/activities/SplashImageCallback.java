/*
 * Shows the splash activity's loading text once Picasso reports that the splash image load has
 * finished.
 */
package com.brivivel.android.app.activities;

import android.view.View;

import com.squareup.picasso.Callback;

import timber.log.Timber;

/**
 * Splash image load result: the loading text shows once the image is in place.
 */
public class SplashImageCallback implements Callback {

    public final SplashActivity activity;

    public SplashImageCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.loadingTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        Timber.w("splash image could not be loaded");
        // The text is shown on failure as well, so the splash screen never stays without it.
        activity.loadingTextView.setVisibility(View.VISIBLE);
    }
}
