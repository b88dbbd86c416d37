/*
 * Fills the two Cursor fields of an AboutSectionCollapsingToolbarFragment from Providers handed in
 * at construction or through create. injectMembers sets both fields in one call, configCursor
 * first, and rejects a null fragment. The two static methods each set one field from a Provider
 * passed per call, and they have no null check. Each injection calls get() on the Provider again,
 * so whether fragments share a cursor depends on what that Provider returns.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the config and app colours cursors of AboutSectionCollapsingToolbarFragment.
 */
public final class AboutSectionCollapsingToolbarFragment_MembersInjector implements MembersInjector<AboutSectionCollapsingToolbarFragment> {
  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public AboutSectionCollapsingToolbarFragment_MembersInjector(Provider<Cursor<AppConfigs.State>> configCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.configCursorProvider = configCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<AboutSectionCollapsingToolbarFragment> create(Provider<Cursor<AppConfigs.State>> configCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new AboutSectionCollapsingToolbarFragment_MembersInjector(configCursorProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(AboutSectionCollapsingToolbarFragment instance) {
    // Checked before any field is touched, so a null fragment fails with this message and no
    // Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  public static void injectConfigCursor(AboutSectionCollapsingToolbarFragment instance, Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    instance.configCursor = configCursorProvider.get();
  }

  public static void injectAppColorsCursor(AboutSectionCollapsingToolbarFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
