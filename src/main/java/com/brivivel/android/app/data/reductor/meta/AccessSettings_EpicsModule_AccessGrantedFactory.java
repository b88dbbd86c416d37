/*
 * Supplies the accessGranted epic to the dependency graph. Each get() asks persisterProvider for a
 * Persister, calls the module method with it and refuses a null result. create builds a factory
 * from a module and a provider, and proxyAccessGranted calls the module method directly.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GlobalAppEpic from AccessSettings.EpicsModule.accessGranted, given a
 * Persister from its provider.
 */
public final class AccessSettings_EpicsModule_AccessGrantedFactory implements Factory<GlobalAppEpic> {
  public final AccessSettings.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AccessSettings_EpicsModule_AccessGrantedFactory(AccessSettings.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The provider is asked again on every get(); whether it returns the same Persister depends on
    // that Persister's own binding.
    GlobalAppEpic epic = module.accessGranted(persisterProvider.get());
    // A null epic fails here with a NullPointerException that carries this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  /**
   * Only stores its two arguments and calls nothing, so the Persister is first requested at get().
   */
  public static Factory<GlobalAppEpic> create(AccessSettings.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new AccessSettings_EpicsModule_AccessGrantedFactory(module, persisterProvider);
  }

  /** Proxies {@link AccessSettings.EpicsModule#accessGranted}. */
  public static GlobalAppEpic proxyAccessGranted(AccessSettings.EpicsModule instance, Persister persister) {
    // Calls the module method directly, with no provider and no null check on the result.
    return instance.accessGranted(persister);
  }
}
