/*
 * Hands Dagger the GlobalAppEpic from MessageManagement.Epics.send, with the RpcApi argument
 * resolved through a Provider. get() and create make up the whole surface.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageManagement_Epics_SendFactory implements Factory<GlobalAppEpic> {
  public final MessageManagement.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public MessageManagement_Epics_SendFactory(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The provider is read on each get(), so the RpcApi is resolved lazily and send builds a fresh
    // epic per call.
    GlobalAppEpic epic = module.send(rpcApiProvider.get());
    // A null result from send fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {  
    return new MessageManagement_Epics_SendFactory(module, rpcApiProvider);
  }
}
