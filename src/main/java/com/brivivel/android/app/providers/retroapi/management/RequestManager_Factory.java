/*
 * Dagger factory for RequestManager; each get() resolves all three providers and builds a new
 * instance, caching nothing itself.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  public final Provider<AccessManager> accessManagerProvider;
  public final Provider<RpcHeaders> rpcHeadersProvider;
  public final Provider<RpcApiClient> rpcApiClientProvider;

  public RequestManager_Factory(
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> rpcHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    this.accessManagerProvider = accessManagerProvider;
    this.rpcHeadersProvider = rpcHeadersProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }

  @Override
  public RequestManager get() {
    // Every instance made here has its own errors subject, so a subscriber to one instance's
    // errors() never sees failures of requests sent through another.
    return new RequestManager(
        accessManagerProvider.get(), rpcHeadersProvider.get(), rpcApiClientProvider.get());
  }

  public static Factory<RequestManager> create(
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> rpcHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    return new RequestManager_Factory(accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);
  }
}
