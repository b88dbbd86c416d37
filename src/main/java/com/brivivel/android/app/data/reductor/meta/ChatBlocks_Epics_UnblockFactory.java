/*
 * Supplies Dagger with the GlobalAppEpic from ChatBlocks.Epics.unblock, passing an RpcApi that is
 * taken from a Provider each time get() runs and refusing a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocks_Epics_UnblockFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatBlocks_Epics_UnblockFactory(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The RpcApi is resolved at call time, not in the constructor, so each get() may receive
    // whatever instance the Provider currently returns.
    GlobalAppEpic provided = module.unblock(rpcApiProvider.get());
    // A non-@Nullable binding may not yield null; a null epic is stopped here instead of at
    // injection.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatBlocks_Epics_UnblockFactory(module, rpcApiProvider);
  }

  /**
   * Calls unblock directly with a caller-supplied RpcApi, skipping both the Provider and the null
   * check.
   */
  public static GlobalAppEpic proxyUnblock(ChatBlocks.Epics instance, RpcApi rpcApi) {
    return instance.unblock(rpcApi);
  }
}
