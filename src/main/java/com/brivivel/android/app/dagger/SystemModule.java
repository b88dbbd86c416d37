package com.brivivel.android.app.dagger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * The system objects that the whole app shares: the application context, the JSON mapper, the
 * HTTP client and the handler that writes to disk.
 */
@Module
public class SystemModule {

    public final Context context;

    public SystemModule(Context context) {
        // The application context is kept so the module holds no activity; the given context is
        // used only when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Provides
    public Context provideAppContext() {
        return context;
    }

    @Singleton
    @Provides
    public ObjectMapper provideJacksonObjectMapper() {
        return JsonUtils.buildObjectMapper();
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient() {
        // Connect, read and write each time out after 30 seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A handler of its own background thread, on which cached data is written to disk.
     */
    @Singleton
    @Provides
    public Handler provideCommitHandler() {
        // The thread must be started before its looper is read; getLooper on an unstarted thread
        // returns null.
        HandlerThread thread = new HandlerThread("commit");
        thread.start();
        return new Handler(thread.getLooper());
    }
}
