/*
 * Supplies the stage's SharedPreferences by passing the Context and the app id from their
 * providers to AppStageModule.providePreferences. The file name there also uses the module's own
 * eventId. A null result is rejected with NullPointerException.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  public final AppStageModule module;
  public final Provider<Context> contextProvider;
  public final Provider<String> appIdProvider;

  public AppStageModule_ProvidePreferencesFactory(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched before the app id, matching the order of the module method's
    // parameters, and both are fetched again on every get.
    SharedPreferences provided = module.providePreferences(contextProvider.get(), appIdProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SharedPreferences> create(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvidePreferencesFactory(module, contextProvider, appIdProvider);
  }
}
