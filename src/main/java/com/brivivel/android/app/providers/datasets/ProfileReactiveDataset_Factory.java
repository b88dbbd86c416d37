/*
 * Builds a ProfileReactiveDataset on demand: each get() asks every provider for its value once,
 * passes the four values to the constructor, then applies the members injector to the new instance
 * and returns it. create() is a static shortcut for the constructor, and the factory keeps no
 * state beyond its five fields.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProfileReactiveDataset_Factory implements Factory<ProfileReactiveDataset> {
  /**
   * Applied after construction, so field or method injection sees an instance whose constructor
   * has already run.
   */
  public final MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<Handler> writeHandlerProvider;

  /**
   * Passed as the last constructor argument; the order of arguments in get() must match the
   * constructor's parameter order.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public ProfileReactiveDataset_Factory(
      MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.profileReactiveDatasetMembersInjector = profileReactiveDatasetMembersInjector;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ProfileReactiveDataset get() {
    // A new instance is built on every call; injectMembers returns the same instance it was given,
    // after injecting into it.
    return MembersInjectors.injectMembers(
        profileReactiveDatasetMembersInjector,
        new ProfileReactiveDataset(
            sharedPreferencesProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get(),
            userProfileProvider.get()));
  }

  public static Factory<ProfileReactiveDataset> create(
      MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ProfileReactiveDataset_Factory(
        profileReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        userProfileProvider);
  }
}
