/*
 * Supplies Dagger with the GlobalAppEpic from Conversations.EpicsModule.leave, passing an RpcApi
 * that is resolved from a Provider on each get() call and rejecting a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_LeaveFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  /**
   * Kept as a Provider, so no RpcApi is needed until an epic is requested.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_LeaveFactory(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Every call fetches the RpcApi again and calls leave again; this factory keeps no copy of
    // either.
    GlobalAppEpic provided = module.leave(rpcApiProvider.get());
    // The binding is not @Nullable, so a null epic is turned into an immediate
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new Conversations_EpicsModule_LeaveFactory(module, rpcApiProvider);
  }

  /**
   * Direct call with a caller-supplied RpcApi and no null check.
   */
  public static GlobalAppEpic proxyLeave(Conversations.EpicsModule instance, RpcApi rpcApi) {
    return instance.leave(rpcApi);
  }
}
