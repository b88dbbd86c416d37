/*
 * Supplies the boxed single-app flag from AppModule.provideIsSingle, computed from an
 * AppMetadataHelper taken from its provider on each get. A null Boolean is rejected by
 * checkNotNull, so a consumer that takes a primitive boolean, such as
 * AppStageModule.provideEventId, never unboxes null from this path.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideIsSingleFactory implements Factory<Boolean> {
  public final AppModule module;
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public AppModule_ProvideIsSingleFactory(AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.module = module;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public Boolean get() {
    Boolean provided = module.provideIsSingle(appMetadataHelperProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Boolean> create(AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new AppModule_ProvideIsSingleFactory(module, appMetadataHelperProvider);
  }
}
