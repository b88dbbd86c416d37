/*
 * Supplies the stage id by passing the app id from its provider to
 * AppStageModule.provideAppStageId. It throws NullPointerException on a null result, which can
 * happen only when both the module's eventId and the app id are null.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideAppStageIdFactory implements Factory<String> {
  public final AppStageModule module;
  public final Provider<String> appIdProvider;

  public AppStageModule_ProvideAppStageIdFactory(AppStageModule module, Provider<String> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    String provided = module.provideAppStageId(appIdProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<String> create(AppStageModule module, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideAppStageIdFactory(module, appIdProvider);
  }
}
