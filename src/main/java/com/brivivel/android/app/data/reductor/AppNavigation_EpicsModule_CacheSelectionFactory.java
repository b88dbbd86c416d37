/*
 * Exposes AppNavigation.EpicsModule.cacheSelection as a provider of AppStageEpic. Each get fetches
 * a Persister, hands it to cacheSelection and rejects a null result. No result is kept, so every
 * get calls cacheSelection again, and any sharing of the epic is decided by whoever wraps this
 * factory.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNavigation_EpicsModule_CacheSelectionFactory
    implements Factory<AppStageEpic> {
  public final AppNavigation.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppNavigation_EpicsModule_CacheSelectionFactory(
      AppNavigation.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // The Persister is fetched from its provider first, before cacheSelection runs, on each call.
    AppStageEpic epic = module.cacheSelection(persisterProvider.get());
    // Throws NullPointerException with this message if cacheSelection returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<AppStageEpic> create(
      AppNavigation.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppNavigation_EpicsModule_CacheSelectionFactory(module, persisterProvider);
  }

  /**
   * Proxies {@link AppNavigation.EpicsModule#cacheSelection(Persister)}.
   */
  public static AppStageEpic proxyCacheSelection(
      AppNavigation.EpicsModule instance, Persister persister) {
    return instance.cacheSelection(persister);
  }
}
