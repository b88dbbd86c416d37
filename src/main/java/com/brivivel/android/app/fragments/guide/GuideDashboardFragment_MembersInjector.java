/*
 * Sets the two dependency fields of a GuideDashboardFragment, its AppConfigsProvider and its
 * appearance-state cursor, from providers stored at construction. injectMembers rejects a null
 * target, then calls get() once on each provider and writes the result straight into the
 * fragment's public field. Each of the two static helpers does the same for one field and skips
 * the null check.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideDashboardFragment_MembersInjector implements MembersInjector<GuideDashboardFragment> {
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  public GuideDashboardFragment_MembersInjector(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.appearanceCursorProvider = appearanceCursorProvider;
  }

  public static MembersInjector<GuideDashboardFragment> create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return new GuideDashboardFragment_MembersInjector(appConfigsProvider, appearanceCursorProvider);
  }

  @Override
  public void injectMembers(GuideDashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // appConfigsProvider is written before appearanceCursor is resolved. If the second get()
    // throws, the fragment keeps the first field set but not the second.
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appearanceCursor = appearanceCursorProvider.get();
  }

  public static void injectAppConfigsProvider(
      GuideDashboardFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  /**
   * The appearance cursor is resolved fresh on every call, so repeated injection replaces the
   * fragment's cursor with whatever the provider returns at that moment.
   */
  public static void injectAppearanceCursor(
      GuideDashboardFragment instance,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    instance.appearanceCursor = appearanceCursorProvider.get();
  }
}
