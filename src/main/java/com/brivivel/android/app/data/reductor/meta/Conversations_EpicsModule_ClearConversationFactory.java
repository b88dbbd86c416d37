/*
 * Supplies Dagger with the GlobalAppEpic from Conversations.EpicsModule.clearConversation. The
 * RpcApi that method needs comes from a Provider and is requested only when get() is called, and a
 * null result is refused with a NullPointerException.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_ClearConversationFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  /**
   * Read only in get(), so this factory can be built before any RpcApi is available.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_ClearConversationFactory(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call obtains the RpcApi anew and calls clearConversation again; nothing is cached here.
    GlobalAppEpic provided = module.clearConversation(rpcApiProvider.get());
    // Null breaks the non-@Nullable contract of this binding and is stopped at once.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new Conversations_EpicsModule_ClearConversationFactory(module, rpcApiProvider);
  }

  /**
   * Takes the RpcApi from the caller and skips the null check done in get().
   */
  public static GlobalAppEpic proxyClearConversation(Conversations.EpicsModule instance, RpcApi rpcApi) {
    return instance.clearConversation(rpcApi);
  }
}
