/*
 * Creates a FlowUtils each time get() is called, reading each of its three providers at that
 * moment and passing the values to the constructor in order. The static create method gives the
 * same result as calling the constructor directly.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowUtils_Factory implements Factory<FlowUtils> {
  public final Provider<Boolean> isSingleProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public FlowUtils_Factory(
      Provider<Boolean> isSingleProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.isSingleProvider = isSingleProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public FlowUtils get() {
    // The providers are read on every get() rather than when the factory is built, so what they
    // return at call time is what FlowUtils receives.
    return new FlowUtils(isSingleProvider.get(), userAttendeeProvider.get(), userProfileProvider.get());
  }

  public static Factory<FlowUtils> create(
      Provider<Boolean> isSingleProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new FlowUtils_Factory(isSingleProvider, userAttendeeProvider, userProfileProvider);
  }
}
