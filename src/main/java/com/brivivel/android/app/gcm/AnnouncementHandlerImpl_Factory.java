/*
 * Supplies AnnouncementHandlerImpl objects for dependency injection by pairing a members injector
 * with four providers. The constructor and create() only store references. get() resolves each
 * provider, calls the handler's constructor with the results and passes the new object through the
 * members injector. Nothing is cached, so every get() yields a separate handler.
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

public final class AnnouncementHandlerImpl_Factory implements Factory<AnnouncementHandlerImpl> {
  /**
   * Applied after the constructor call, so field or method injection always works on a fully
   * constructed handler.
   */
  public final MembersInjector<AnnouncementHandlerImpl> announcementHandlerImplMembersInjector;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * This is the last constructor argument. The argument order in get() must match the
   * AnnouncementHandlerImpl constructor, which takes context, preferences, metadata helper and
   * dataset in that order.
   */
  public final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  /**
   * Stores the five references without calling any provider, so no dependency is resolved until
   * the first get().
   */
  public AnnouncementHandlerImpl_Factory(
      MembersInjector<AnnouncementHandlerImpl> announcementHandlerImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    this.announcementHandlerImplMembersInjector = announcementHandlerImplMembersInjector;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
  }

  @Override
  public AnnouncementHandlerImpl get() {
    // Builds a new AnnouncementHandlerImpl on every call from fresh provider values, then passes
    // it with the members injector to MembersInjectors.injectMembers, whose result is returned.
    return MembersInjectors.injectMembers(
        announcementHandlerImplMembersInjector,
        new AnnouncementHandlerImpl(
            contextProvider.get(),
            appPreferencesProvider.get(),
            appMetadataHelperProvider.get(),
            notificationsReactiveDatasetProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it returns the factory through its Factory
   * interface rather than as the concrete class.
   */
  public static Factory<AnnouncementHandlerImpl> create(
      MembersInjector<AnnouncementHandlerImpl> announcementHandlerImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    return new AnnouncementHandlerImpl_Factory(
        announcementHandlerImplMembersInjector,
        contextProvider,
        appPreferencesProvider,
        appMetadataHelperProvider,
        notificationsReactiveDatasetProvider);
  }
}
