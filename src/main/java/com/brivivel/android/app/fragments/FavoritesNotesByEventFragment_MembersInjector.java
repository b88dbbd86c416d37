/*
 * Fills a FavoritesNotesByEventFragment's injected fields from seven providers. injectMembers
 * reads each provider once per call and assigns the result to the matching field. Whether the
 * fragment gets a shared or a new object therefore depends on how each provider is scoped. The
 * static inject methods each set one field from a single provider, and create is a factory that
 * takes its arguments in the same order as the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesNotesByEventFragment_MembersInjector
    implements MembersInjector<FavoritesNotesByEventFragment> {
  public final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<String> mAppIdProvider;

  public final Provider<Boolean> isSingleProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  /**
   * The parameter order differs from the order of the fields above. create passes its arguments
   * through in this same parameter order.
   */
  public FavoritesNotesByEventFragment_MembersInjector(
      Provider<String> mAppIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.mAppIdProvider = mAppIdProvider;
    this.isSingleProvider = isSingleProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<FavoritesNotesByEventFragment> create(
      Provider<String> mAppIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new FavoritesNotesByEventFragment_MembersInjector(
        mAppIdProvider,
        isSingleProvider,
        mBriefcaseHelperProvider,
        mAppMetadataHelperProvider,
        userProfileProvider,
        briefcasesStateCursorProvider,
        colorsCursorProvider);
  }

  @Override
  public void injectMembers(FavoritesNotesByEventFragment instance) {
    // A null fragment is rejected before any provider is read, so no provider's get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this order, so the providers are asked for their values in this
    // order too.
    instance.mAppId = mAppIdProvider.get();
    instance.isSingle = isSingleProvider.get();
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
  }

  /**
   * Sets only mAppId and leaves every other field unchanged. Each of the static inject methods
   * below works the same way for its own field.
   */
  public static void injectMAppId(FavoritesNotesByEventFragment instance,
      Provider<String> mAppIdProvider) {
    instance.mAppId = mAppIdProvider.get();
  }

  public static void injectIsSingle(FavoritesNotesByEventFragment instance,
      Provider<Boolean> isSingleProvider) {
    instance.isSingle = isSingleProvider.get();
  }

  public static void injectMBriefcaseHelper(FavoritesNotesByEventFragment instance,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider) {
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
  }

  public static void injectMAppMetadataHelper(FavoritesNotesByEventFragment instance,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
  }

  public static void injectUserProfileProvider(FavoritesNotesByEventFragment instance,
      Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectBriefcasesStateCursor(FavoritesNotesByEventFragment instance,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }

  public static void injectColorsCursor(FavoritesNotesByEventFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    instance.colorsCursor = colorsCursorProvider.get();
  }
}
