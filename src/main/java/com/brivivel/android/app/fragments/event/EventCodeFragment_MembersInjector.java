/*
 * Sets the single injected field of an EventCodeFragment, its colors cursor, from a Dagger
 * provider. injectMembers rejects a null fragment first, while the static injectAppColorsCursor
 * does the same assignment without that check.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCodeFragment_MembersInjector implements MembersInjector<EventCodeFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public EventCodeFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<EventCodeFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new EventCodeFragment_MembersInjector(appColorsCursorProvider);
  }

  @Override
  public void injectMembers(EventCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must happen before the fragment's onViewCreated, which calls getState on this cursor.
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  public static void injectAppColorsCursor(
      EventCodeFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
