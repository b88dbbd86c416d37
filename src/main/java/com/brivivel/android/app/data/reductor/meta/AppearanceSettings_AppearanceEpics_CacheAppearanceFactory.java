/*
 * Supplies a GlobalAppEpic to Dagger by calling AppearanceSettings.AppearanceEpics.cacheAppearance
 * with the Persister from persisterProvider each time get() runs. create() wraps a module and a
 * provider in a new factory, and proxyCacheAppearance calls the same module method directly with a
 * Persister given by the caller.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GlobalAppEpic from AppearanceSettings.AppearanceEpics.cacheAppearance, given a
 * Persister from its provider.
 */
public final class AppearanceSettings_AppearanceEpics_CacheAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  public final Provider<Persister> persisterProvider;

  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(AppearanceSettings.AppearanceEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The Persister is fetched from the provider on every get() and is not kept by the factory.
    GlobalAppEpic epic = module.cacheAppearance(persisterProvider.get());
    // A null epic from cacheAppearance fails here with this message instead of being returned.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(AppearanceSettings.AppearanceEpics module,
      Provider<Persister> persisterProvider) {
    return new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(module, persisterProvider);
  }

  /** Proxies {@link AppearanceSettings.AppearanceEpics#cacheAppearance}. */
  public static GlobalAppEpic proxyCacheAppearance(AppearanceSettings.AppearanceEpics instance, Persister persister) {
    return instance.cacheAppearance(persister);
  }
}
