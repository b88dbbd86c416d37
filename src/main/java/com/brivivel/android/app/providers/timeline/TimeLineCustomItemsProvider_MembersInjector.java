/*
 * Sets the three @Inject fields of TimeLineCustomItemsProvider from Dagger providers.
 * injectMembers assigns all three at once. The static helpers each assign a single field from a
 * provider they are given.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineCustomItemsProvider_MembersInjector implements MembersInjector<TimeLineCustomItemsProvider> {
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<SharedPreferences> mSharedPreferencesProvider;
  public final Provider<ObjectMapper> mObjectMapperProvider;

  public TimeLineCustomItemsProvider_MembersInjector(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    this.userProfileProvider = userProfileProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mObjectMapperProvider = mObjectMapperProvider;
  }

  /**
   * Rejects a null instance with a NullPointerException before touching any field. Each call asks
   * every provider again, so whether instances are shared between injections depends on how those
   * providers are scoped.
   */
  @Override
  public void injectMembers(TimeLineCustomItemsProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProfileProvider = userProfileProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
    instance.mObjectMapper = mObjectMapperProvider.get();
  }

  public static MembersInjector<TimeLineCustomItemsProvider> create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    return new TimeLineCustomItemsProvider_MembersInjector(
        userProfileProvider, mSharedPreferencesProvider, mObjectMapperProvider);
  }

  /**
   * These helpers call get on the given provider each time, and the constructor's stored providers
   * are not used.
   */
  public static void injectUserProfileProvider(
      TimeLineCustomItemsProvider instance, Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectMSharedPreferences(
      TimeLineCustomItemsProvider instance,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  public static void injectMObjectMapper(
      TimeLineCustomItemsProvider instance, Provider<ObjectMapper> mObjectMapperProvider) {
    instance.mObjectMapper = mObjectMapperProvider.get();
  }
}
