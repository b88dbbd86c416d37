/*
 * A Dagger factory that builds a new AttendeesPresenterImpl on each get call. It keeps a members
 * injector and four providers, for the attendee dataset, the flow utilities, the bookmark
 * controller and the app settings. get pulls one value from each provider, passes them to the
 * presenter constructor in that order, and then runs members injection on the result. create wraps
 * the constructor for callers that build factories by static method.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesPresenterImpl_Factory implements Factory<AttendeesPresenterImpl> {
  public final MembersInjector<AttendeesPresenterImpl> attendeesPresenterImplMembersInjector;

  public final Provider<AttendeesProvider> attendeesProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<FollowBookmarkController> bookmarkControllerProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public AttendeesPresenterImpl_Factory(
      MembersInjector<AttendeesPresenterImpl> attendeesPresenterImplMembersInjector,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.attendeesPresenterImplMembersInjector = attendeesPresenterImplMembersInjector;
    this.attendeesProvider = attendeesProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AttendeesPresenterImpl get() {
    // The arguments are matched by position to the presenter's constructor. Member injection runs
    // only after construction, so injected fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        attendeesPresenterImplMembersInjector,
        new AttendeesPresenterImpl(
            attendeesProvider.get(),
            flowUtilsProvider.get(),
            bookmarkControllerProvider.get(),
            appSettingsProvider.get()));
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static Factory<AttendeesPresenterImpl> create(
      MembersInjector<AttendeesPresenterImpl> attendeesPresenterImplMembersInjector,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new AttendeesPresenterImpl_Factory(
        attendeesPresenterImplMembersInjector,
        attendeesProvider,
        flowUtilsProvider,
        bookmarkControllerProvider,
        appSettingsProvider);
  }
}
