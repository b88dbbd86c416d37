/*
 * Dagger Factory that creates a new RpcHeaders from the provided app id on every get, so the api
 * key is the app id and the signature key is "app." followed by it.
 */
package com.brivivel.android.app.rpc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpcHeaders_Factory implements Factory<RpcHeaders> {
  public final Provider<String> appIdProvider;

  public RpcHeaders_Factory(Provider<String> appIdProvider) {
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RpcHeaders get() {
    return new RpcHeaders(appIdProvider.get());
  }

  public static Factory<RpcHeaders> create(Provider<String> appIdProvider) {
    return new RpcHeaders_Factory(appIdProvider);
  }
}
