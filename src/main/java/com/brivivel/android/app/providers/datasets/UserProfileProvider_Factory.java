/*
 * Builds a UserProfileProvider from a dispatcher, a user-profile state cursor and an
 * AppMetadataHelper, taken from their providers on every get(). create() wraps the constructor,
 * and the factory holds nothing but the three providers.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserProfileProvider_Factory implements Factory<UserProfileProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<UserProfile.State>> userProfileCursorProvider;

  /**
   * Read only inside get(), so the helper is not resolved until an instance is requested.
   */
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public UserProfileProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserProfile.State>> userProfileCursorProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userProfileCursorProvider = userProfileCursorProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public UserProfileProvider get() {
    // A fresh instance per call with no later member injection; the arguments follow the
    // constructor's parameter order, dispatcher first.
    return new UserProfileProvider(
        dispatcherProvider.get(),
        userProfileCursorProvider.get(),
        appMetadataHelperProvider.get());
  }

  public static Factory<UserProfileProvider> create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserProfile.State>> userProfileCursorProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new UserProfileProvider_Factory(dispatcherProvider, userProfileCursorProvider, appMetadataHelperProvider);
  }
}
