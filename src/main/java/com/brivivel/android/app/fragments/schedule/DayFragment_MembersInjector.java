/*
 * Fills DayFragment's three injected fields, the config cursor, the reminder controller and the
 * analytics helper, from providers. create wraps the providers, and injectMembers rejects a null
 * target and then calls get on each provider once per injection. The static inject methods set a
 * single field from a provider without touching the others.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayFragment_MembersInjector implements MembersInjector<DayFragment> {
  /**
   * Providers are stored rather than values, so each injection receives whatever get returns at
   * that moment.
   */
  public final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  public DayFragment_MembersInjector(
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    this.appConfigsCursorProvider = appConfigsCursorProvider;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  public static MembersInjector<DayFragment> create(
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    return new DayFragment_MembersInjector(
        appConfigsCursorProvider, mSessionReminderControllerProvider, mKeenHelperProvider);
  }

  @Override
  public void injectMembers(DayFragment instance) {
    // A null target fails early with a message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order: the cursor, then the controller, then the helper.
    instance.appConfigsCursor = appConfigsCursorProvider.get();
    instance.mSessionReminderController = mSessionReminderControllerProvider.get();
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  /**
   * Each static setter fills a single field, so a caller can inject one dependency on its own.
   */
  public static void injectAppConfigsCursor(
      DayFragment instance, Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    instance.appConfigsCursor = appConfigsCursorProvider.get();
  }

  public static void injectMSessionReminderController(
      DayFragment instance,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    instance.mSessionReminderController = mSessionReminderControllerProvider.get();
  }

  public static void injectMKeenHelper(
      DayFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }
}
