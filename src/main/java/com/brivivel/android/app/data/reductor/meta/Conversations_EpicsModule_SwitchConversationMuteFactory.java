/*
 * Hands Dagger the GlobalAppEpic from Conversations.EpicsModule.switchConversationMute, with the
 * RpcApi argument resolved lazily through a Provider. get() is the checked route and
 * proxySwitchConversationMute is the direct, unchecked one.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_SwitchConversationMuteFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_SwitchConversationMuteFactory(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The provider is read on each call, so two get() calls build two epics unless the module
    // method itself returns a shared one.
    GlobalAppEpic epic = module.switchConversationMute(rpcApiProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  /**
   * This is equivalent to the constructor, and both references are stored as given with no null
   * check.
   */
  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    return new Conversations_EpicsModule_SwitchConversationMuteFactory(module, rpcApiProvider);
  }

  /**
   * Unlike get(), this returns switchConversationMute's result without rejecting null.
   */
  public static GlobalAppEpic proxySwitchConversationMute(Conversations.EpicsModule instance,
      RpcApi rpcApi) {
    return instance.switchConversationMute(rpcApi);
  }
}
