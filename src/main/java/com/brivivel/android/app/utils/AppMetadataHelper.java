package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import javax.inject.Inject;

/**
 * Reads the build's settings from the application's meta-data in the manifest.
 */
public class AppMetadataHelper {

    /**
     * These names must match the meta-data names in the manifest exactly.
     */
    public static final String KEY_SOCIAL = "com.brivivel.android.app.SOCIAL";
    public static final String KEY_SINGLE = "com.brivivel.android.app.SINGLE";
    public static final String KEY_SPLASH_URL = "com.brivivel.android.app.SPLASH_URL";

    public final Context context;

    @Inject
    public AppMetadataHelper(Context context) {
        this.context = context;
    }

    /**
     * True for apps with social features (profiles, synced briefcases); false when the manifest
     * does not say.
     */
    public boolean isSocial() {
        return getMetaData().getBoolean(KEY_SOCIAL, false);
    }

    /**
     * True for an app of one event; false (an app of many events) when the manifest does not say.
     */
    public boolean isSingle() {
        return getMetaData().getBoolean(KEY_SINGLE, false);
    }

    /**
     * Address of the splash image from the manifest; null when there is none.
     */
    public String getSplashUrl() {
        return getMetaData().getString(KEY_SPLASH_URL);
    }

    public String getApplicationName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public Drawable getApplicationIconDrawable() {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    /**
     * Read again on each call and not cached.
     */
    private Bundle getMetaData() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data block or package gives Bundle.EMPTY, so every getter returns its
            // default.
            return info.metaData != null ? info.metaData : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}
