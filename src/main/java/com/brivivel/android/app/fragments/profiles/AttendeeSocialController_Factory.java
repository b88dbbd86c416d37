/*
 * Dagger factory that creates an AttendeeSocialController with its no-argument constructor and
 * then fills its injected fields through the given members injector. Each get() call returns a
 * new, separately injected instance.
 */
package com.brivivel.android.app.fragments.profiles;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AttendeeSocialController_Factory implements Factory<AttendeeSocialController> {
  public final MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector;

  public AttendeeSocialController_Factory(
      MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector) {
    this.attendeeSocialControllerMembersInjector = attendeeSocialControllerMembersInjector;
  }

  @Override
  public AttendeeSocialController get() {
    // The controller's constructor sets nothing, so every dependency comes from this injection
    // step.
    return MembersInjectors.injectMembers(
        attendeeSocialControllerMembersInjector, new AttendeeSocialController());
  }

  public static Factory<AttendeeSocialController> create(
      MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector) {
    return new AttendeeSocialController_Factory(attendeeSocialControllerMembersInjector);
  }
}
