/*
 * Supplies an AppStageEpic built by AppSettings.EpicsModule.reload from the RpcApi its provider
 * yields. get runs that call and rejects a null result, and create is the static way to build the
 * factory. proxyReload calls reload directly with a given RpcApi and has no null check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettings_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final AppSettings.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public AppSettings_EpicsModule_ReloadFactory(AppSettings.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * A fresh RpcApi lookup and reload call happen on every get, and no result is kept here.
   */
  @Override public AppStageEpic get() {    AppStageEpic result = module.reload(rpcApiProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<AppStageEpic> create(AppSettings.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
	  return new AppSettings_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /** Proxies {@link AppSettings.EpicsModule#reload} */
  public static AppStageEpic proxyReload(AppSettings.EpicsModule instance,
      RpcApi rpcApi) {
    return instance.reload(rpcApi);
  }
}
