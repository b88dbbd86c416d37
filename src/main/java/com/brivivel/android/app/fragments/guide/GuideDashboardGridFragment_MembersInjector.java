/*
 * Sets the single AppConfigsProvider field of a GuideDashboardGridFragment from a stored provider,
 * calling get() once per injection. injectMembers throws NullPointerException for a null fragment
 * before resolving anything, while the static injectConfigProvider writes the field without that
 * check.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideDashboardGridFragment_MembersInjector implements MembersInjector<GuideDashboardGridFragment> {
  public final Provider<AppConfigsProvider> configProvider;

  public GuideDashboardGridFragment_MembersInjector(
      Provider<AppConfigsProvider> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<GuideDashboardGridFragment> create(
      Provider<AppConfigsProvider> configProvider) {
    return new GuideDashboardGridFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(GuideDashboardGridFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No value is cached here, so every injectMembers call takes whatever the provider's get()
    // returns at that moment.
    instance.configProvider = configProvider.get();
  }

  public static void injectConfigProvider(
      GuideDashboardGridFragment instance, Provider<AppConfigsProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }
}
