/*
 * Supplies SharedPreferences from AppModule.provideAppSharedPrefs, passing the Context and the app
 * id taken from their providers. A null result is rejected with NullPointerException, carrying the
 * message below.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppSharedPrefsFactory implements Factory<SharedPreferences> {
  public final AppModule module;
  public final Provider<Context> contextProvider;
  public final Provider<String> appIdProvider;

  public AppModule_ProvideAppSharedPrefsFactory(AppModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched before the app id, and both are fetched again on every get rather
    // than stored.
    SharedPreferences provided = module.provideAppSharedPrefs(contextProvider.get(), appIdProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SharedPreferences> create(AppModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppModule_ProvideAppSharedPrefsFactory(module, contextProvider, appIdProvider);
  }
}
