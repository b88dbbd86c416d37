/*
 * Supplies an AppStageEpic by handing a Persister from its provider to
 * Attendees.EpicsModule.cache. The module instance and provider are fixed at construction, through
 * create or the constructor. proxyCache reaches the same method without the non-null check that
 * get applies.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Attendees_EpicsModule_CacheFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public Attendees_EpicsModule_CacheFactory(Attendees.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // checkNotNull returns the epic unchanged when one is present. It throws NullPointerException
    // with this message when cache yields null.
    return Preconditions.checkNotNull(
        module.cache(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module,
      Provider<Persister> persisterProvider) {  return new Attendees_EpicsModule_CacheFactory(module, persisterProvider);
  }

  /** Proxies {@link Attendees.EpicsModule#cache} */
  public static AppStageEpic proxyCache(Attendees.EpicsModule instance,
      Persister persister) {
    return instance.cache(persister);
  }
}
