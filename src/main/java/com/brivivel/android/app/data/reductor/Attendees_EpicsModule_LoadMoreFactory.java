/*
 * Supplies an AppStageEpic from Attendees.EpicsModule.loadMore, feeding it the RpcApi held by the
 * provider. get looks up the RpcApi and calls loadMore on every invocation, and returns the epic
 * only after a null check. proxyLoadMore makes the same call without that check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Attendees_EpicsModule_LoadMoreFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Attendees_EpicsModule_LoadMoreFactory(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    // A null epic from loadMore stops here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.loadMore(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  return new Attendees_EpicsModule_LoadMoreFactory(module, rpcApiProvider);
  }

  /** Proxies {@link Attendees.EpicsModule#loadMore} */
  public static AppStageEpic proxyLoadMore(Attendees.EpicsModule instance,
      RpcApi rpcApi) {
    return instance.loadMore(rpcApi);
  }
}
