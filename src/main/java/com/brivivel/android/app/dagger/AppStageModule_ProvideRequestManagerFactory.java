/*
 * Supplies a RequestManager by fetching the access manager, the RPC headers and the RPC client
 * from their providers. It passes them to AppStageModule.provideRequestManager, which constructs a
 * new RequestManager from them. A null result is rejected with NullPointerException. The three get
 * calls run in the order of the module method's parameters.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideRequestManagerFactory implements Factory<RequestManager> {
  public final AppStageModule module;
  public final Provider<AccessManager> accessManagerProvider;
  /**
   * Feeds the rpcHeaders argument of provideRequestManager.
   */
  public final Provider<RpcHeaders> defaultHeadersProvider;
  public final Provider<RpcApiClient> rpcApiClientProvider;

  public AppStageModule_ProvideRequestManagerFactory(AppStageModule module, Provider<AccessManager> accessManagerProvider, Provider<RpcHeaders> defaultHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    this.module = module;
    this.accessManagerProvider = accessManagerProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }

  @Override
  public RequestManager get() {
    // Each call fetches all three dependencies again and runs the module method again; this class
    // keeps no instance.
    RequestManager provided = module.provideRequestManager(accessManagerProvider.get(), defaultHeadersProvider.get(), rpcApiClientProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RequestManager> create(AppStageModule module, Provider<AccessManager> accessManagerProvider, Provider<RpcHeaders> defaultHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    return new AppStageModule_ProvideRequestManagerFactory(module, accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }
}
