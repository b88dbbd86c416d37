/*
 * Assembles NotificationsListPresenterImpl instances. get() draws one value from each of eight
 * providers, among them an Android Context and a reductor Cursor over AppearanceSettings.Colors,
 * constructs the presenter with them, and finishes by applying the stored members injector.
 * Arguments are evaluated left to right, so providers are queried in constructor order, and a
 * failure in any of them stops before the presenter exists. The factory's fields are all final and
 * set once, giving it no mutable state, so every get() call yields a newly constructed presenter.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListPresenterImpl_Factory implements Factory<NotificationsListPresenterImpl> {
  public final MembersInjector<NotificationsListPresenterImpl> notificationsListPresenterImplMembersInjector;

  /**
   * The Context handed to the presenter is whatever this provider returns; the factory itself
   * never stores or uses one.
   */
  public final Provider<Context> contextProvider;

  /**
   * Provides a reductor Cursor typed to AppearanceSettings.Colors; the factory passes the result
   * of get() straight through as the presenter's second argument.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<ReminderHelper> reminderHelperProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<EventsProvider> eventsProvider;

  /**
   * Nothing here is validated: a null provider is stored as is and only fails, with a
   * NullPointerException, the first time get() calls it. Since all nine parameters have distinct
   * types, an argument mix-up is caught at compile time.
   */
  public NotificationsListPresenterImpl_Factory(
      MembersInjector<NotificationsListPresenterImpl> notificationsListPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EventsProvider> eventsProvider) {
    this.notificationsListPresenterImplMembersInjector = notificationsListPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.reminderHelperProvider = reminderHelperProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * Eight provider lookups happen on every call, one per constructor parameter; the factory does
   * not cache the presenter or any of its inputs.
   */
  @Override
  public NotificationsListPresenterImpl get() {
    // The result comes from MembersInjectors.injectMembers, called with the injector and the newly
    // built presenter.
    return MembersInjectors.injectMembers(
        notificationsListPresenterImplMembersInjector,
        new NotificationsListPresenterImpl(
            contextProvider.get(),
            appColorsCursorProvider.get(),
            reminderHelperProvider.get(),
            briefcaseHelperProvider.get(),
            appMetadataHelperProvider.get(),
            notificationsReactiveDatasetProvider.get(),
            flowUtilsProvider.get(),
            eventsProvider.get()));
  }

  /**
   * Static shortcut that wraps the same nine arguments, in the same order, in a new factory
   * returned as the Factory interface.
   */
  public static Factory<NotificationsListPresenterImpl> create(
      MembersInjector<NotificationsListPresenterImpl> notificationsListPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EventsProvider> eventsProvider) {
    return new NotificationsListPresenterImpl_Factory(
        notificationsListPresenterImplMembersInjector,
        contextProvider,
        appColorsCursorProvider,
        reminderHelperProvider,
        briefcaseHelperProvider,
        appMetadataHelperProvider,
        notificationsReactiveDatasetProvider,
        flowUtilsProvider,
        eventsProvider);
  }
}
