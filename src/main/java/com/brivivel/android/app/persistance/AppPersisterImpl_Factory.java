/*
 * Dagger factory for AppPersisterImpl, whose construction needs only shared preferences and an
 * ObjectMapper. create() just captures the injector and the two providers. Every get() asks both
 * providers again and builds a separate AppPersisterImpl, so get() on its own never reuses an
 * instance.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppPersisterImpl from preferences and an object mapper, then passes it with the
 * members injector to MembersInjectors.injectMembers.
 */
public final class AppPersisterImpl_Factory implements Factory<AppPersisterImpl> {
  public final MembersInjector<AppPersisterImpl> appPersisterImplMembersInjector;
  public final Provider<SharedPreferences> applicationPreferencesProvider;
  public final Provider<ObjectMapper> mapperProvider;

  public AppPersisterImpl_Factory(
      MembersInjector<AppPersisterImpl> appPersisterImplMembersInjector,
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.appPersisterImplMembersInjector = appPersisterImplMembersInjector;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppPersisterImpl get() {
    // The constructor runs first and the injector second; MembersInjectors.injectMembers hands
    // back that same instance to the caller.
    return MembersInjectors.injectMembers(
        appPersisterImplMembersInjector,
        new AppPersisterImpl(applicationPreferencesProvider.get(), mapperProvider.get()));
  }

  /**
   * Only stores its arguments; nothing is resolved until get() is called.
   */
  public static Factory<AppPersisterImpl> create(
      MembersInjector<AppPersisterImpl> appPersisterImplMembersInjector,
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new AppPersisterImpl_Factory(
        appPersisterImplMembersInjector, applicationPreferencesProvider, mapperProvider);
  }
}
