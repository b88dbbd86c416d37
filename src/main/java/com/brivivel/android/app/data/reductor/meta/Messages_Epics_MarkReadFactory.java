/*
 * Hands Dagger the GlobalAppEpic from Messages.Epics.markRead, with the RpcApi argument resolved
 * through a Provider. get() null-checks the epic, and proxyMarkRead calls the module method
 * directly with a caller-held RpcApi.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Messages_Epics_MarkReadFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_MarkReadFactory(Messages.Epics module, Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The RpcApi is fetched from the provider on each call, so markRead builds a new epic every
    // time get() runs.
    GlobalAppEpic epic = module.markRead(rpcApiProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(Messages.Epics module,
      Provider<RpcApi> rpcApiProvider) {  
    return new Messages_Epics_MarkReadFactory(module, rpcApiProvider);
  }

  /**
   * Unlike get(), this returns markRead's result without rejecting null.
   */
  public static GlobalAppEpic proxyMarkRead(Messages.Epics instance, RpcApi rpcApi) {
    return instance.markRead(rpcApi);
  }
}
