/*
 * Dagger members injector that gives ChangeEmailConfirmationFragment its appearance-colors cursor,
 * calling the stored provider once per injection.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailConfirmationFragment_MembersInjector implements MembersInjector<ChangeEmailConfirmationFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public ChangeEmailConfirmationFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<ChangeEmailConfirmationFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new ChangeEmailConfirmationFragment_MembersInjector(appColorsCursorProvider);
  }

  @Override
  public void injectMembers(ChangeEmailConfirmationFragment instance) {
    // A null fragment is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Static variant that takes the provider as an argument rather than using the stored one.
   */
  public static void injectAppColorsCursor(
      ChangeEmailConfirmationFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
