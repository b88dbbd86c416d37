/*
 * Holds the bindings for one app stage, built around the eventId given to the constructor. From
 * that eventId, the app id and the single-app flag it derives the stage id, the @EventId string
 * and the briefcase event id. It also provides the stage's preferences, request manager, RPC API
 * and persister.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.AppStageId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.persistance.AppStagePersisterImpl;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public class AppStageModule {

    /**
     * Can be null: provideAppStageId then falls back to the app id, and provideEventId can return
     * null.
     */
    public final String eventId;

    public AppStageModule(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Prefers the stage's own eventId, so eventId e7 gives e7 and a null eventId gives the app id.
     * Being scoped, it is worked out once per stage component.
     */
    @AppStageScope
    @Provides @AppStageId
    public String provideAppStageId(@AppId String appId) {
        if (this.eventId != null) {
            return this.eventId;
        } else {
            return appId;
        }
    }

    /**
     * Unscoped, and can return null. In single mode it gives s_ followed by the app id, so app id
     * 42 gives s_42; otherwise it gives eventId as stored, null included.
     */
    @EventId
    @Provides
    public String provideEventId(@IsSingle boolean isSingle, @AppId String appId) {
        if (isSingle) {
            return "s_" + appId;
        } else {
            return this.eventId;
        }
    }

    /**
     * In single mode it gives the same s_ id as provideEventId. Otherwise it gives the stage id,
     * which is never null as long as the app id is not.
     */
    @AppStageScope
    @Provides @BriefcaseEventId
    public String provideBriefcaseEventId(@AppStageId String appStageId, @AppId String appId, @IsSingle boolean isSingle) {
        if (isSingle) {
            return "s_" + appId;
        } else {
            return appStageId;
        }
    }

    @AppStageScope
    @Provides
    public SharedPreferences providePreferences(Context context, @AppId String appId) {
        // One private preferences file per pair of app id and eventId; String.format writes a null
        // eventId as the text null.
        return context.getSharedPreferences(
                String.format("storate_%s_%s", appId, eventId),
                Context.MODE_PRIVATE);
    }

    @AppStageScope
    @Provides
    public RequestManager provideRequestManager(AccessManager accessManager, RpcHeaders rpcHeaders, RpcApiClient rpcApi) {
        // Built once per stage scope from the given access manager, headers and client.
        return new RequestManager(accessManager, rpcHeaders, rpcApi);
    }

    @AppStageScope
    @Provides
    public RpcApi provideRpcApi(Rpcfit rpcfit) {
        // Builds the RpcApi implementation from Rpcfit, once per stage scope.
        return rpcfit.create(RpcApi.class);
    }

    @Module
    public abstract static class Bindings {
        @AppStageScope
        @Binds
        public abstract Persister persister(AppStagePersisterImpl impl);
    }
}
