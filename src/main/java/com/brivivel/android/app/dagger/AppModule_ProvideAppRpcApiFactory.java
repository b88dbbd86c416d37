/*
 * Supplies an RpcApi from AppModule.provideAppRpcApi, passing it a RequestManager taken from its
 * provider on each get. A null result is rejected with NullPointerException. Nothing is cached
 * here: every get call fetches a RequestManager and runs the module method again.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppRpcApiFactory implements Factory<RpcApi> {
  public final AppModule module;
  public final Provider<RequestManager> requestManagerProvider;

  public AppModule_ProvideAppRpcApiFactory(AppModule module, Provider<RequestManager> requestManagerProvider) {
    this.module = module;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public RpcApi get() {
    RpcApi provided = module.provideAppRpcApi(requestManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RpcApi> create(AppModule module, Provider<RequestManager> requestManagerProvider) {
    return new AppModule_ProvideAppRpcApiFactory(module, requestManagerProvider);
  }
}
