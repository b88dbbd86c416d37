package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/**
 * The app-wide system objects that every app component is built on.
 */
public interface SystemComponent {

    /**
     * The application context, not an activity's, so keeping it app-wide holds no screen alive.
     */
    Context getAppContext();

    Handler getCommitHandler();

    ObjectMapper getObjectMapper();

    OkHttpClient getOkHttpClient();
}
