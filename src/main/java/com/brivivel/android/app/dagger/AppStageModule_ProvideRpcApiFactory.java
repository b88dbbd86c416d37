/*
 * Supplies an RpcApi by handing the Rpcfit from its provider to AppStageModule.provideRpcApi,
 * which asks it to create an implementation of the RpcApi interface. A null result is rejected
 * with NullPointerException.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideRpcApiFactory implements Factory<RpcApi> {
  public final AppStageModule module;
  public final Provider<Rpcfit> rpcfitProvider;

  public AppStageModule_ProvideRpcApiFactory(AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
    this.module = module;
    this.rpcfitProvider = rpcfitProvider;
  }

  @Override
  public RpcApi get() {
    // The Rpcfit is fetched, and the module method runs, on every get call.
    RpcApi provided = module.provideRpcApi(rpcfitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RpcApi> create(AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
    return new AppStageModule_ProvideRpcApiFactory(module, rpcfitProvider);
  }
}
