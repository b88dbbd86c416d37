/*
 * Gives a TwitterQueryFragment four dependencies. The injector keeps one Provider each for
 * FlowUtils, UserProfileProvider, AppMetadataHelper and the appearance-colors Cursor, and
 * injectMembers writes each Provider's get() result into the matching public field. Each static
 * inject method sets one field from a Provider that the caller passes in.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterQueryFragment_MembersInjector implements MembersInjector<TwitterQueryFragment> {
  /**
   * The fields hold the Providers rather than their values, so get() is called again on every
   * injectMembers.
   */
  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  /**
   * Arguments must come in the same order that create takes them, because each one is stored in
   * the field of the same name.
   */
  public TwitterQueryFragment_MembersInjector(Provider<FlowUtils> mFlowUtilsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.userProfileProvider = userProfileProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<TwitterQueryFragment> create(Provider<FlowUtils> mFlowUtilsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new TwitterQueryFragment_MembersInjector(mFlowUtilsProvider, userProfileProvider, mAppMetadataHelperProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(TwitterQueryFragment instance) {
    // A null fragment fails before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields are written on each call, replacing any values set earlier.
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
  }

  /**
   * Each static helper sets only its own field; for example, injectColorsCursor leaves mFlowUtils
   * untouched.
   */
  public static void injectMFlowUtils(TwitterQueryFragment instance, Provider<FlowUtils> mFlowUtilsProvider) {
    instance.mFlowUtils = mFlowUtilsProvider.get();
  }

  public static void injectUserProfileProvider(TwitterQueryFragment instance,
      Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectMAppMetadataHelper(TwitterQueryFragment instance,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
  }

  public static void injectColorsCursor(TwitterQueryFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    instance.colorsCursor = colorsCursorProvider.get();
  }
}
