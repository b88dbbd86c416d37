/*
 * Wraps SystemModule.provideOkHttpClient() as a Factory<OkHttpClient>. Each get() delegates to the
 * module, so whether a client is reused is decided there.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class SystemModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final SystemModule module;

  public SystemModule_ProvideOkHttpClientFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient client = module.provideOkHttpClient();
    // A null client from the module is turned into a NullPointerException with this message.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  public static Factory<OkHttpClient> create(SystemModule module) {
    return new SystemModule_ProvideOkHttpClientFactory(module);
  }
}
