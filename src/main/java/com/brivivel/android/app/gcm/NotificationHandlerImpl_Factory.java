/*
 * Supplies NotificationHandlerImpl objects for dependency injection from a members injector and
 * the same four dependency types the announcement handler factory uses. The constructor and
 * create() only store references. Each get() resolves the providers in constructor order, builds a
 * handler and hands it to the members injector, so repeated calls return distinct objects.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlerImpl_Factory implements Factory<NotificationHandlerImpl> {
  /**
   * Applied to every handler that get() builds, after its constructor has run.
   */
  public final MembersInjector<NotificationHandlerImpl> notificationHandlerImplMembersInjector;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  /**
   * Third constructor argument. get() reads the providers in the order context, preferences,
   * metadata helper, dataset, matching the constructor.
   */
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  /**
   * No provider is touched here, so resolution errors appear only when get() runs.
   */
  public NotificationHandlerImpl_Factory(
      MembersInjector<NotificationHandlerImpl> notificationHandlerImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    this.notificationHandlerImplMembersInjector = notificationHandlerImplMembersInjector;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
  }

  @Override
  public NotificationHandlerImpl get() {
    // A new NotificationHandlerImpl is built on every call from fresh provider values, then passed
    // with the members injector to MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
        notificationHandlerImplMembersInjector,
        new NotificationHandlerImpl(
            contextProvider.get(),
            appPreferencesProvider.get(),
            appMetadataHelperProvider.get(),
            notificationsReactiveDatasetProvider.get()));
  }

  /**
   * Static entry point returning the factory through its interface. Arguments are stored
   * unchecked, so a null dependency provider fails at the first get().
   */
  public static Factory<NotificationHandlerImpl> create(
      MembersInjector<NotificationHandlerImpl> notificationHandlerImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    return new NotificationHandlerImpl_Factory(
        notificationHandlerImplMembersInjector,
        contextProvider,
        appPreferencesProvider,
        appMetadataHelperProvider,
        notificationsReactiveDatasetProvider);
  }
}
