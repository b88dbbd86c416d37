/*
 * Dagger members injector that fills ScheduleFilteredListFragment's KeenHelper and
 * SessionReminderController fields from the two providers it holds. injectMembers sets both fields
 * at once, while each static helper sets a single field. Every assignment calls get() on the
 * provider at that moment, so which instance arrives depends on how the provider is scoped.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFilteredListFragment_MembersInjector implements MembersInjector<ScheduleFilteredListFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;
  public final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public ScheduleFilteredListFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
  }

  public static MembersInjector<ScheduleFilteredListFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    return new ScheduleFilteredListFragment_MembersInjector(
        mKeenHelperProvider, mSessionReminderControllerProvider);
  }

  @Override
  public void injectMembers(ScheduleFilteredListFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mSessionReminderController = mSessionReminderControllerProvider.get();
  }

  public static void injectMKeenHelper(
      ScheduleFilteredListFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  public static void injectMSessionReminderController(
      ScheduleFilteredListFragment instance,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    instance.mSessionReminderController = mSessionReminderControllerProvider.get();
  }
}
