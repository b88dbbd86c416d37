/*
 * Sets the appearance-state cursor and the AppConfigsProvider of a GuideDashboardListFragment from
 * providers stored at construction. injectMembers rejects a null target, then calls get() once on
 * each provider and writes the results into the fragment's public fields. Each of the two static
 * helpers sets one field and skips the null check.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideDashboardListFragment_MembersInjector implements MembersInjector<GuideDashboardListFragment> {
  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  public final Provider<AppConfigsProvider> configProvider;

  public GuideDashboardListFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<AppConfigsProvider> configProvider) {
    this.appearanceCursorProvider = appearanceCursorProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<GuideDashboardListFragment> create(
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<AppConfigsProvider> configProvider) {
    return new GuideDashboardListFragment_MembersInjector(appearanceCursorProvider, configProvider);
  }

  @Override
  public void injectMembers(GuideDashboardListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The cursor is written before the config provider is resolved. If the second get() throws,
    // the fragment keeps the cursor but not the config provider.
    instance.appearanceCursor = appearanceCursorProvider.get();
    instance.configProvider = configProvider.get();
  }

  public static void injectAppearanceCursor(
      GuideDashboardListFragment instance,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    instance.appearanceCursor = appearanceCursorProvider.get();
  }

  /**
   * Works like injectMembers for this one field: the provider's get() runs before the write, and
   * nothing guards against a null instance.
   */
  public static void injectConfigProvider(
      GuideDashboardListFragment instance, Provider<AppConfigsProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }
}
