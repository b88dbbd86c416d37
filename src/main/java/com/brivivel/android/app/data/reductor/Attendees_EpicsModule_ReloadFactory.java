/*
 * Supplies an AppStageEpic from Attendees.EpicsModule.reload, using the RpcApi given by its
 * provider. get fetches the RpcApi, calls reload and rejects null with a NullPointerException.
 * proxyReload runs reload on a supplied module and RpcApi with no check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Attendees_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Attendees_EpicsModule_ReloadFactory(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    // No result is cached here, so each get builds its epic through reload again.
    return Preconditions.checkNotNull(
        module.reload(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  return new Attendees_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /** Proxies {@link Attendees.EpicsModule#reload} */
  public static AppStageEpic proxyReload(Attendees.EpicsModule instance,
      RpcApi rpcApi) {
    return instance.reload(rpcApi);
  }
}
