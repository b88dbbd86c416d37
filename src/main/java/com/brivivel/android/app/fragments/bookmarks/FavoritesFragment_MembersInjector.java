/*
 * Copies ten dependencies from javax.inject Providers into the fields of a FavoritesFragment, as
 * Dagger's MembersInjector contract asks. The constructor and the static create factory only keep
 * the providers, and nothing is fetched from them at that point. injectMembers later calls get()
 * on each provider, once per call, and writes the result into the matching field. The static
 * inject* methods do the same for a single field with a provider the caller passes in. Whether a
 * get() returns a shared object or a new one is decided by the provider, not here.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can fill any number of fragments, and each
 * call fetches fresh values from every provider.
 */
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  /**
   * The event id is injected as a plain String, so this provider is told apart from other String
   * bindings only by how it is bound, not by its type.
   */
  public final Provider<String> briefcaseEventIdProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<SessionReminderController> mSessionReminderControllerProvider;

  /**
   * Both cursor providers hand over typed state cursors, so the fragment can read HubSettings and
   * Briefcases.State through them after injection.
   */
  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

  /**
   * Only stores the references without checking them, so a null provider goes unnoticed until
   * injectMembers calls get() on it.
   */
  public FavoritesFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
  }

  /**
   * Each call builds a new injector, exactly as calling the constructor directly would.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    return new FavoritesFragment_MembersInjector(
        mKeenHelperProvider,
        userProfileProvider,
        mAppMetadataHelperProvider,
        briefcaseEventIdProvider,
        briefcaseHelperProvider,
        mBookmarkControllerProvider,
        mSessionReminderControllerProvider,
        hubSettingsCursorProvider,
        appConfigsProvider,
        briefcasesStateCursorProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Fails with a clear message before any provider is touched, so no get() call runs for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in field order. If one get() throws, the fields above it are already
    // set and the ones below keep their old values.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mSessionReminderController = mSessionReminderControllerProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }

  /**
   * Each static helper calls get() exactly once and skips the null check, so a null instance fails
   * with a plain NullPointerException when the field is written.
   */
  public static void injectMKeenHelper(
      FavoritesFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  public static void injectUserProfileProvider(
      FavoritesFragment instance, Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectMAppMetadataHelper(
      FavoritesFragment instance, Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
  }

  public static void injectBriefcaseEventId(
      FavoritesFragment instance, Provider<String> briefcaseEventIdProvider) {
    // Writes whatever String the provider returns, null included, since nothing here checks the
    // value.
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
  }

  public static void injectBriefcaseHelper(
      FavoritesFragment instance, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    instance.briefcaseHelper = briefcaseHelperProvider.get();
  }

  public static void injectMBookmarkController(
      FavoritesFragment instance, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }

  public static void injectMSessionReminderController(
      FavoritesFragment instance,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    instance.mSessionReminderController = mSessionReminderControllerProvider.get();
  }

  public static void injectHubSettingsCursor(
      FavoritesFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  public static void injectAppConfigsProvider(
      FavoritesFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectBriefcasesStateCursor(
      FavoritesFragment instance,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }
}
