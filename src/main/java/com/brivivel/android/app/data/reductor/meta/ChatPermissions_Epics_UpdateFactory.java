/*
 * Builds the GlobalAppEpic from ChatPermissions.Epics.update for Dagger, drawing the RpcApi it
 * needs from a Provider when get() runs and refusing a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPermissions_Epics_UpdateFactory implements Factory<GlobalAppEpic> {
  public final ChatPermissions.Epics module;

  /**
   * Kept as a Provider so no RpcApi is obtained until an epic is actually requested.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public ChatPermissions_Epics_UpdateFactory(ChatPermissions.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each get() fetches an RpcApi and calls update again; this factory caches neither value.
    GlobalAppEpic provided = module.update(rpcApiProvider.get());
    // The binding is not @Nullable, so a null epic fails immediately instead of later at the
    // injection site.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(ChatPermissions.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatPermissions_Epics_UpdateFactory(module, rpcApiProvider);
  }

  /**
   * Calls update directly with a caller-supplied RpcApi, without the null check.
   */
  public static GlobalAppEpic proxyUpdate(ChatPermissions.Epics instance, RpcApi rpcApi) {
    return instance.update(rpcApi);
  }
}
