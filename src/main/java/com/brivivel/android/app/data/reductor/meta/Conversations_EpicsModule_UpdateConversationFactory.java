/*
 * Hands Dagger the GlobalAppEpic from Conversations.EpicsModule.updateConversation, with the
 * RpcApi argument resolved through a Provider. get() null-checks the result, and
 * proxyUpdateConversation calls the module method directly with a supplied RpcApi.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_UpdateConversationFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_UpdateConversationFactory(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // Because the RpcApi is fetched from the provider here rather than in the constructor, the API
    // is not resolved until the epic is first requested.
    GlobalAppEpic epic = module.updateConversation(rpcApiProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    return new Conversations_EpicsModule_UpdateConversationFactory(module, rpcApiProvider);
  }

  /**
   * This path skips the null check in get() and passes updateConversation's result through as is.
   */
  public static GlobalAppEpic proxyUpdateConversation(Conversations.EpicsModule instance,
      RpcApi rpcApi) {
    return instance.updateConversation(rpcApi);
  }
}
