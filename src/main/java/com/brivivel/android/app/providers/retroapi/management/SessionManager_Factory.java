/*
 * Dagger factory for SessionManager; each get() resolves its three providers and builds a new
 * instance, caching nothing itself.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  public final Provider<Persister> persisterProvider;
  public final Provider<RpcApiClient> rpcApiClientProvider;
  public final Provider<RpcHeaders> rpcHeadersProvider;

  public SessionManager_Factory(
      Provider<Persister> persisterProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<RpcHeaders> rpcHeadersProvider) {
    this.persisterProvider = persisterProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
    this.rpcHeadersProvider = rpcHeadersProvider;
  }

  @Override
  public SessionManager get() {
    // The session id lives only in the instance, so a second instance built here starts signed
    // out; the device id is shared only through what the persister stores.
    return new SessionManager(
        persisterProvider.get(), rpcApiClientProvider.get(), rpcHeadersProvider.get());
  }

  public static Factory<SessionManager> create(
      Provider<Persister> persisterProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<RpcHeaders> rpcHeadersProvider) {
    return new SessionManager_Factory(persisterProvider, rpcApiClientProvider, rpcHeadersProvider);
  }
}
