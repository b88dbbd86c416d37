/*
 * Dagger Factory that builds a new RpcApiClient on every get. The okhttp client and ObjectMapper
 * providers are queried at that moment, not when the factory is created, so each client wraps
 * whatever those providers return then. create is a static shortcut for the constructor.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RpcApiClient_Factory implements Factory<RpcApiClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<ObjectMapper> mapperProvider;

  public RpcApiClient_Factory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> mapperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RpcApiClient get() {
    return new RpcApiClient(okHttpClientProvider.get(), mapperProvider.get());
  }

  public static Factory<RpcApiClient> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> mapperProvider) {
    return new RpcApiClient_Factory(okHttpClientProvider, mapperProvider);
  }
}
