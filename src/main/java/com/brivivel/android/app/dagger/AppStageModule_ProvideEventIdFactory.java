/*
 * Supplies the @EventId string from AppStageModule.provideEventId, using the single flag and the
 * app id. Unlike the sibling factories it does no null check, so when the stage is not single and
 * its eventId is null, get returns null, and consumers such as KeenHelper must allow for that.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideEventIdFactory implements Factory<String> {
  public final AppStageModule module;
  public final Provider<Boolean> isSingleProvider;
  public final Provider<String> appIdProvider;

  public AppStageModule_ProvideEventIdFactory(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.isSingleProvider = isSingleProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    return module.provideEventId(isSingleProvider.get(), appIdProvider.get());
  }

  public static Factory<String> create(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideEventIdFactory(module, isSingleProvider, appIdProvider);
  }
}
