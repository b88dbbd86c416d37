/*
 * Dagger factory for AttendeeInfoController: each get() builds a new controller and runs the
 * members injector on it, so the returned instance already has its injected fields set.
 */
package com.brivivel.android.app.fragments.profiles;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AttendeeInfoController_Factory implements Factory<AttendeeInfoController> {
  public final MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector;

  public AttendeeInfoController_Factory(
      MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector) {
    this.attendeeInfoControllerMembersInjector = attendeeInfoControllerMembersInjector;
  }

  @Override
  public AttendeeInfoController get() {
    // There is no caching here, so every call returns a separate controller.
    return MembersInjectors.injectMembers(
        attendeeInfoControllerMembersInjector, new AttendeeInfoController());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<AttendeeInfoController> create(
      MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector) {
    return new AttendeeInfoController_Factory(attendeeInfoControllerMembersInjector);
  }
}
