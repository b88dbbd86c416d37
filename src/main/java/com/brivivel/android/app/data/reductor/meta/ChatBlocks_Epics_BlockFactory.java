/*
 * Builds the GlobalAppEpic returned by ChatBlocks.Epics.block for Dagger, fetching the RpcApi it
 * needs from a Provider each time get() runs and refusing a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocks_Epics_BlockFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatBlocks_Epics_BlockFactory(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The RpcApi is requested only now, so the Provider is not touched until an epic is asked for.
    GlobalAppEpic provided = module.block(rpcApiProvider.get());
    // A null here means module.block broke its non-@Nullable contract, so the failure surfaces at
    // once.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatBlocks_Epics_BlockFactory(module, rpcApiProvider);
  }

  /**
   * Calls block directly with a caller-supplied RpcApi, bypassing both the Provider and the null
   * check in get().
   */
  public static GlobalAppEpic proxyBlock(ChatBlocks.Epics instance, RpcApi rpcApi) {
    return instance.block(rpcApi);
  }
}
