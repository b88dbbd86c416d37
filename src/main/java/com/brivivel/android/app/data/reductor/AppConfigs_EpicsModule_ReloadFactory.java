/*
 * Exposes AppConfigs.EpicsModule.reload as a provider of AppStageEpic. Each get fetches an RpcApi
 * from its provider, passes it to reload and rejects a null result. Because no epic is stored
 * here, every get calls reload again.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigs_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final AppConfigs.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public AppConfigs_EpicsModule_ReloadFactory(
      AppConfigs.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    AppStageEpic epic = module.reload(rpcApiProvider.get());
    // Turns a null result from reload into a NullPointerException carrying this message instead of
    // returning it.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<AppStageEpic> create(
      AppConfigs.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new AppConfigs_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /** Proxies {@link AppConfigs.EpicsModule#reload(RpcApi)}. */
  public static AppStageEpic proxyReload(AppConfigs.EpicsModule instance, RpcApi rpcApi) {
    return instance.reload(rpcApi);
  }
}
