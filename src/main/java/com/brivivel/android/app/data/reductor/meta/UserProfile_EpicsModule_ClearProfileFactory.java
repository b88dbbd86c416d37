/*
 * Hands Dagger the GlobalAppEpic from UserProfile.EpicsModule.clearProfile, with the Persister
 * argument resolved through a Provider. get() and create make up the whole surface, with no direct
 * proxy call.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_ClearProfileFactory implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserProfile_EpicsModule_ClearProfileFactory(UserProfile.EpicsModule module,
      Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The Persister is taken from the provider on each get(), and clearProfile is invoked anew
    // every time.
    GlobalAppEpic epic = module.clearProfile(persisterProvider.get());
    // A null epic fails here with a NullPointerException carrying this message, so callers of
    // get() never receive null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(UserProfile.EpicsModule module,
      Provider<Persister> persisterProvider) {  
    return new UserProfile_EpicsModule_ClearProfileFactory(module, persisterProvider);
  }
}
