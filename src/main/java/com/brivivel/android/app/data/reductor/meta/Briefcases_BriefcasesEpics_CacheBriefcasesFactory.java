/*
 * Supplies the cacheBriefcases epic to Dagger by calling
 * Briefcases.BriefcasesEpics.cacheBriefcases with a Persister from persisterProvider each time
 * get() runs. create() wraps a module and a provider in a new factory, and proxyCacheBriefcases
 * calls the module method directly with the caller's Persister.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GlobalAppEpic from Briefcases.BriefcasesEpics.cacheBriefcases, given a
 * Persister from its provider.
 */
public final class Briefcases_BriefcasesEpics_CacheBriefcasesFactory implements Factory<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;

  public final Provider<Persister> persisterProvider;

  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory(Briefcases.BriefcasesEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    GlobalAppEpic epic = module.cacheBriefcases(persisterProvider.get());
    // A null epic fails here with this message instead of entering Dagger's set of epics.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(Briefcases.BriefcasesEpics module,
      Provider<Persister> persisterProvider) {
    return new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(module, persisterProvider);
  }

  /** Proxies {@link Briefcases.BriefcasesEpics#cacheBriefcases}. */
  public static GlobalAppEpic proxyCacheBriefcases(Briefcases.BriefcasesEpics instance, Persister persister) {
    return instance.cacheBriefcases(persister);
  }
}
