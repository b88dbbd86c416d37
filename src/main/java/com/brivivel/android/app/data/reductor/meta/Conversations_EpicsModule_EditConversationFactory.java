/*
 * Builds the GlobalAppEpic from Conversations.EpicsModule.editConversation for Dagger. The RpcApi
 * is drawn from a Provider only when get() runs, and a null epic is refused before it can be
 * injected.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_EditConversationFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  /**
   * Left unresolved until get(), so creating the factory does not create or look up an RpcApi.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_EditConversationFactory(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each get() requests a fresh RpcApi from the Provider and calls editConversation again;
    // neither value is cached.
    GlobalAppEpic provided = module.editConversation(rpcApiProvider.get());
    // A non-@Nullable binding must not produce null, so it is stopped here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new Conversations_EpicsModule_EditConversationFactory(module, rpcApiProvider);
  }

  /**
   * Bypasses the Provider and the null check by taking the RpcApi from the caller.
   */
  public static GlobalAppEpic proxyEditConversation(Conversations.EpicsModule instance, RpcApi rpcApi) {
    return instance.editConversation(rpcApi);
  }
}
