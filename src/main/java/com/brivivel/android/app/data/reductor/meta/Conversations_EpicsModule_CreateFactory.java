/*
 * Supplies Dagger with the GlobalAppEpic from Conversations.EpicsModule.create, feeding it an
 * RpcApi that is taken from a Provider each time get() runs and rejecting a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_CreateFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_CreateFactory(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // This is the module's create(RpcApi), which returns an epic; the static create below only
    // builds this factory.
    GlobalAppEpic provided = module.create(rpcApiProvider.get());
    // A null epic breaks the non-@Nullable contract and fails fast here.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Despite the shared name, this does not call module.create; it only wraps the module and
   * Provider in a new factory.
   */
  public static Factory<GlobalAppEpic> create(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new Conversations_EpicsModule_CreateFactory(module, rpcApiProvider);
  }

  /**
   * Calls module.create directly with a caller-supplied RpcApi, skipping the null check.
   */
  public static GlobalAppEpic proxyCreate(Conversations.EpicsModule instance, RpcApi rpcApi) {
    return instance.create(rpcApi);
  }
}
