/*
 * Supplies the GlobalAppEpic made by the module's saveProfile method. Each get call fetches a
 * Persister from its provider, passes it in, and checks that the result is not null. The static
 * create method builds the factory from a module and a provider.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_SaveProfileFactory implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserProfile_EpicsModule_SaveProfileFactory(UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    GlobalAppEpic epic = module.saveProfile(persisterProvider.get());
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message. A null
    // epic therefore fails here, at the factory, and is never handed to whatever requested it.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {  
    return new UserProfile_EpicsModule_SaveProfileFactory(module, persisterProvider);
  }
}
