/*
 * Supplies an AppStageEpic produced by Attendees.EpicsModule.reloadAvailableFilters from the
 * RpcApi its provider returns. The constructor stores the module and provider, create wraps that
 * constructor, and get combines the two on each call. proxyReloadAvailableFilters takes the RpcApi
 * as an argument and skips both the provider and the null check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Attendees_EpicsModule_ReloadAvailableFiltersFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Attendees_EpicsModule_ReloadAvailableFiltersFactory(
      Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    // The provider is read inside get rather than in the constructor, so the RpcApi is obtained
    // only when an epic is requested. A null epic throws NullPointerException.
    return Preconditions.checkNotNull(
        module.reloadAvailableFilters(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  return new Attendees_EpicsModule_ReloadAvailableFiltersFactory(module, rpcApiProvider);
  }

  /** Proxies {@link Attendees.EpicsModule#reloadAvailableFilters} */
  public static AppStageEpic proxyReloadAvailableFilters(Attendees.EpicsModule instance,
      RpcApi rpcApi) {
    return instance.reloadAvailableFilters(rpcApi);
  }
}
