/*
 * Supplies an AppStageEpic by passing a Persister from its provider into
 * AppSettings.EpicsModule.cache. Instances come from create or the constructor, and get does the
 * work each time it is called. proxyCache calls the same module method directly, without the null
 * check that get applies.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettings_EpicsModule_CacheFactory implements Factory<AppStageEpic> {
  public final AppSettings.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppSettings_EpicsModule_CacheFactory(AppSettings.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  /**
   * Each call fetches a Persister and calls cache again. Nothing is stored here between calls.
   */
  @Override
  public AppStageEpic get() {    AppStageEpic result = module.cache(persisterProvider.get());
    // A null from cache becomes a NullPointerException carrying this message, so it never reaches
    // the injection site.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<AppStageEpic> create(AppSettings.EpicsModule module,
      Provider<Persister> persisterProvider) {  
	  return new AppSettings_EpicsModule_CacheFactory(module, persisterProvider);
  }

  /** Proxies {@link AppSettings.EpicsModule#cache} */
  public static AppStageEpic proxyCache(AppSettings.EpicsModule instance,
      Persister persister) {
    return instance.cache(persister);
  }
}
