/*
 * Hands Dagger the GlobalAppEpic from Conversations.EpicsModule.reload, with the RpcApi argument
 * resolved through a Provider. get() returns a null-checked epic, and proxyReload calls the module
 * directly with an RpcApi the caller already holds.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_ReloadFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_ReloadFactory(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The RpcApi is pulled from the provider on each get() call, and reload runs again every time,
    // so this class caches no epic.
    GlobalAppEpic epic = module.reload(rpcApiProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    return new Conversations_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /**
   * This path skips the null check in get() and returns whatever reload gives back, null included.
   */
  public static GlobalAppEpic proxyReload(Conversations.EpicsModule instance, RpcApi rpcApi) {
    return instance.reload(rpcApi);
  }
}
