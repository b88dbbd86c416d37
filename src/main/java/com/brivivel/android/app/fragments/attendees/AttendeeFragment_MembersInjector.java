/*
 * Dagger members injector for AttendeeFragment that writes the attendees presenter and the
 * follow/bookmark controller from their providers into the fragment's public fields. Each
 * injectMembers call asks both providers again, so whether the fragment gets a shared or a new
 * instance depends on how those providers are scoped. A null fragment is rejected with
 * NullPointerException before either provider is touched.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFragment_MembersInjector implements MembersInjector<AttendeeFragment> {
  public final Provider<AttendeesPresenter> presenterProvider;

  public final Provider<FollowBookmarkController> bookmarkControllerProvider;

  public AttendeeFragment_MembersInjector(
      Provider<AttendeesPresenter> presenterProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  /**
   * Static factory that builds the injector from the two providers.
   */
  public static MembersInjector<AttendeeFragment> create(
      Provider<AttendeesPresenter> presenterProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider) {
    return new AttendeeFragment_MembersInjector(presenterProvider, bookmarkControllerProvider);
  }

  @Override
  public void injectMembers(AttendeeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the controller; the fragment uses both from onViewCreated
    // onward.
    instance.presenter = presenterProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
  }
}
