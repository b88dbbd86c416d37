/*
 * Supplies an AppStageEpic by reading a Persister from a provider and passing it to
 * UserAttendee.EpicsModule.clearAttendee. Each get() asks for a Persister again, and a null epic
 * throws a NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAttendee_EpicsModule_ClearAttendeeFactory implements Factory<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  /**
   * The Persister is the only input the clear epic receives from this factory.
   */
  public final Provider<Persister> persisterProvider;

  public UserAttendee_EpicsModule_ClearAttendeeFactory(
      UserAttendee.EpicsModule module,
      Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {  
    // checkNotNull returns the epic unchanged when it is not null.
    return Preconditions.checkNotNull(
        module.clearAttendee(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(
      UserAttendee.EpicsModule module,
      Provider<Persister> persisterProvider) {  
    return new UserAttendee_EpicsModule_ClearAttendeeFactory(module, persisterProvider);
  }
}
