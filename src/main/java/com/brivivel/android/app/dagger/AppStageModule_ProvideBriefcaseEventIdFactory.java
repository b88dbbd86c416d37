/*
 * Supplies the briefcase event id from AppStageModule.provideBriefcaseEventId. On each get it
 * fetches the stage id, the app id and the single flag in that order. A null result is rejected
 * with NullPointerException.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideBriefcaseEventIdFactory implements Factory<String> {
  public final AppStageModule module;
  public final Provider<String> appStageIdProvider;
  public final Provider<String> appIdProvider;
  public final Provider<Boolean> isSingleProvider;

  public AppStageModule_ProvideBriefcaseEventIdFactory(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    this.module = module;
    this.appStageIdProvider = appStageIdProvider;
    this.appIdProvider = appIdProvider;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public String get() {
    // The boxed flag is unboxed when passed to the module method, so a null from isSingleProvider
    // throws before the module runs.
    String provided = module.provideBriefcaseEventId(appStageIdProvider.get(), appIdProvider.get(), isSingleProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<String> create(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    return new AppStageModule_ProvideBriefcaseEventIdFactory(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }
}
