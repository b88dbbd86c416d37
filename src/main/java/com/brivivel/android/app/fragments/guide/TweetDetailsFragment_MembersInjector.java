/*
 * Gives a TweetDetailsFragment its AppSettingsProvider. injectMembers writes the value from the
 * held Provider's get() into the fragment's appSettingsProvider field, and the static helper does
 * the same with a Provider that the caller passes in.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TweetDetailsFragment_MembersInjector implements MembersInjector<TweetDetailsFragment> {
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public TweetDetailsFragment_MembersInjector(Provider<AppSettingsProvider> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<TweetDetailsFragment> create(
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new TweetDetailsFragment_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(TweetDetailsFragment instance) {
    // A null fragment is rejected before the Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  public static void injectAppSettingsProvider(
      TweetDetailsFragment instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }
}
