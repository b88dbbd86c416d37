/*
 * Hands Dagger the GlobalAppEpic from Conversations.EpicsModule.remove, with the RpcApi argument
 * resolved through a Provider. get() returns a null-checked epic, and proxyRemove lets a caller
 * that already holds an RpcApi call the module directly.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_RemoveFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_RemoveFactory(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    GlobalAppEpic epic = module.remove(rpcApiProvider.get());
    // A null epic from remove stops here as a NullPointerException with this message, so consumers
    // of get() never see null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    return new Conversations_EpicsModule_RemoveFactory(module, rpcApiProvider);
  }

  /**
   * This bypasses the provider and the null check and returns remove's result unchanged.
   */
  public static GlobalAppEpic proxyRemove(Conversations.EpicsModule instance, RpcApi rpcApi) {
    return instance.remove(rpcApi);
  }
}
