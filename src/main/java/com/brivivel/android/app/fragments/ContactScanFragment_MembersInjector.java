/*
 * Supplies a ContactScanFragment with its UserAttendeeProvider. injectMembers checks that the
 * fragment is non-null and then fills the field from the stored Dagger Provider, while the static
 * helper sets the same field from any Provider passed in.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactScanFragment_MembersInjector
    implements MembersInjector<ContactScanFragment> {
  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public ContactScanFragment_MembersInjector(Provider<UserAttendeeProvider> userAttendeeProvider) {
    this.userAttendeeProvider = userAttendeeProvider;
  }

  public static MembersInjector<ContactScanFragment> create(
      Provider<UserAttendeeProvider> userAttendeeProvider) {
    return new ContactScanFragment_MembersInjector(userAttendeeProvider);
  }

  @Override
  public void injectMembers(ContactScanFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }

  public static void injectUserAttendeeProvider(ContactScanFragment instance,
      Provider<UserAttendeeProvider> userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }
}
