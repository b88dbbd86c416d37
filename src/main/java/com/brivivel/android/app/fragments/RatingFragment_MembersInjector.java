/*
 * Supplies a RatingFragment with its two state cursors and the briefcase event id string from
 * javax.inject Providers. create wraps the constructor for the dependency graph, and injectMembers
 * reads all three Providers and assigns the fields directly. The static methods set one field each
 * from a Provider the caller passes.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<String> mBriefcaseEventIdProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public RatingFragment_MembersInjector(
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new RatingFragment_MembersInjector(hubSettingsCursorProvider, mBriefcaseEventIdProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // Rejects a null fragment before asking any Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  public static void injectHubSettingsCursor(
      RatingFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  /**
   * No null check here: a null fragment throws a NullPointerException at the field write, after
   * the Provider has already been called.
   */
  public static void injectMBriefcaseEventId(
      RatingFragment instance, Provider<String> mBriefcaseEventIdProvider) {
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
  }

  public static void injectAppColorsCursor(
      RatingFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
