/*
 * Sets the UserProfileProvider field of a NotificationSettingsFragment from a Dagger provider. The
 * provider is kept from construction or create. Each injectMembers call reads it once and assigns
 * the result directly to the fragment's public field.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new NotificationSettingsFragment_MembersInjector(userProfileProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProfileProvider = userProfileProvider.get();
  }
}
