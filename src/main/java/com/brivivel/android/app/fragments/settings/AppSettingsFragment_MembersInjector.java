package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public AppSettingsFragment_MembersInjector(
      Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new AppSettingsFragment_MembersInjector(userProfileProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProfileProvider = userProfileProvider.get();
  }
}
