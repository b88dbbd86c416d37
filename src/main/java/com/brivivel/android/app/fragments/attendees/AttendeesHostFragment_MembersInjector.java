/*
 * Dagger members injector for AttendeesHostFragment that writes the presenter from its provider
 * into the fragment's public field. The provider is asked on every injectMembers call. A null
 * fragment throws NullPointerException before anything is assigned.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeesHostFragment_MembersInjector implements MembersInjector<AttendeesHostFragment> {
  public final Provider<AttendeeHostPresenter> presenterProvider;

  public AttendeesHostFragment_MembersInjector(
      Provider<AttendeeHostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<AttendeesHostFragment> create(
      Provider<AttendeeHostPresenter> presenterProvider) {
    return new AttendeesHostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendeesHostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
