/*
 * Provides the app-wide bindings built from the app id given at construction. These are the id
 * itself, an app-scoped SharedPreferences file named after it, and the single-event flag read from
 * app metadata. There is also one app-scoped RpcApi built over the RequestManager. The nested
 * Bindings module shares one AppPersisterImpl as the Persister.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.persistance.AppPersisterImpl;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the whole app: its id, its preferences, whether it has a single event, and the
 * server API outside any event.
 */
@Module
public class AppModule {

    /**
     * Fixed for the life of this module; every binding that needs the app id reads it from here.
     */
    public final String appId;

    public AppModule(String appId) {
        this.appId = appId;
    }

    @Provides
    @AppId
    public String provideAppId() {
        return appId;
    }

    @AppScope
    @Provides
    @ForApplication
    public SharedPreferences provideAppSharedPrefs(Context context, @AppId String appId) {
        // Each app id gets its own preferences file, e.g. id "abc" opens "storate_abc". Renaming
        // the format would abandon the stored data.
        return context.getSharedPreferences(String.format("storate_%s", appId), Context.MODE_PRIVATE);
    }

    @Provides
    @IsSingle
    public Boolean provideIsSingle(AppMetadataHelper appMetadataHelper) {
        // Unscoped, so the helper is asked again every time the flag is injected.
        return appMetadataHelper.isSingle();
    }

    @AppScope
    @Provides
    public RpcApi provideAppRpcApi(RequestManager requestManager) {
        // Rpcfit turns the RpcApi interface into an implementation that sends its calls through
        // the request manager. AppScope keeps a single instance.
        return new Rpcfit(requestManager).create(RpcApi.class);
    }

    /**
     * Binds Persister to AppPersisterImpl, so there is one instance for the app.
     */
    @Module
    public abstract static class Bindings {
        /**
         * AppScope on the binding makes every Persister injection in the app component share one
         * AppPersisterImpl.
         */
        @AppScope
        @Binds
        public abstract Persister providesPersister(AppPersisterImpl impl);
    }
}
