/*
 * Dagger factory for Rpcfit: each get() builds a new Rpcfit around the RequestManager the provider
 * yields at that moment, caching nothing itself.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Rpcfit_Factory implements Factory<Rpcfit> {
  public final Provider<RequestManager> requestManagerProvider;

  public Rpcfit_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public Rpcfit get() {
    return new Rpcfit(requestManagerProvider.get());
  }

  public static Factory<Rpcfit> create(Provider<RequestManager> requestManagerProvider) {
    return new Rpcfit_Factory(requestManagerProvider);
  }
}
