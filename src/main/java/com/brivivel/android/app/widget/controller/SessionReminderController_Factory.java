/*
 * Dagger factory that builds a SessionReminderController from four providers. get() resolves each
 * provider on every call, in the constructor's parameter order, and the static create method only
 * wraps the providers in a new factory.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionReminderController_Factory implements Factory<SessionReminderController> {
  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<String> briefcaseEventIdProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<ReminderHelper> reminderHelperProvider;

  public SessionReminderController_Factory(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<ReminderHelper> reminderHelperProvider) {
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.reminderHelperProvider = reminderHelperProvider;
  }

  @Override
  public SessionReminderController get() {
    // Each call builds a new controller, and its constructor immediately loads the bookmarks from
    // storage.
    return new SessionReminderController(
        briefcaseHelperProvider.get(),
        briefcaseEventIdProvider.get(),
        keenHelperProvider.get(),
        reminderHelperProvider.get());
  }

  public static Factory<SessionReminderController> create(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<ReminderHelper> reminderHelperProvider) {
    return new SessionReminderController_Factory(
        briefcaseHelperProvider,
        briefcaseEventIdProvider,
        keenHelperProvider,
        reminderHelperProvider);
  }
}
