/*
 * Supplies an AppStageEpic by passing a Persister from its provider to
 * Attendees.EpicsModule.restoreFromCache. Building the factory through create only stores the
 * module and provider. The Persister is requested, and restoreFromCache is called, only when get
 * runs. proxyRestoreFromCache calls the same method directly and returns its result unchecked.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Attendees_EpicsModule_RestoreFromCacheFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public Attendees_EpicsModule_RestoreFromCacheFactory(Attendees.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // When restoreFromCache returns null, checkNotNull throws NullPointerException with this
    // message. Otherwise the epic passes through unchanged.
    return Preconditions.checkNotNull(
        module.restoreFromCache(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module,
      Provider<Persister> persisterProvider) {  return new Attendees_EpicsModule_RestoreFromCacheFactory(module, persisterProvider);
  }

  /** Proxies {@link Attendees.EpicsModule#restoreFromCache} */
  public static AppStageEpic proxyRestoreFromCache(Attendees.EpicsModule instance,
      Persister persister) {
    return instance.restoreFromCache(persister);
  }
}
