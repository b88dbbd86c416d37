/*
 * Exposes AppConfigs.EpicsModule.cacheConfig as a provider of AppStageEpic. Each get fetches a
 * Persister from its provider, passes it to cacheConfig and rejects a null result. Nothing here
 * keeps the epic, so every get calls cacheConfig again.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigs_EpicsModule_CacheConfigFactory implements Factory<AppStageEpic> {
  public final AppConfigs.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppConfigs_EpicsModule_CacheConfigFactory(
      AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    AppStageEpic epic = module.cacheConfig(persisterProvider.get());
    // Throws NullPointerException with this message when cacheConfig returns null, so get never
    // hands out null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<AppStageEpic> create(
      AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppConfigs_EpicsModule_CacheConfigFactory(module, persisterProvider);
  }

  /** Proxies {@link AppConfigs.EpicsModule#cacheConfig(Persister)}. */
  public static AppStageEpic proxyCacheConfig(AppConfigs.EpicsModule instance, Persister persister) {
    return instance.cacheConfig(persister);
  }
}
