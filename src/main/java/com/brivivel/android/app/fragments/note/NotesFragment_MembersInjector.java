/*
 * Copies dependency values from seven providers into the matching public fields of a
 * NotesFragment. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get() once on each provider and assigns the results in a
 * fixed order. The static inject methods do the same for a single field when only one value has to
 * be set.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  /**
   * The providers are kept instead of their values, so each injection asks for values again;
   * whether that yields new objects depends on each provider's own scope.
   */
  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<String> mBriefcaseEventIdProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

  public NotesFragment_MembersInjector(Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<String> mBriefcaseEventIdProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {  
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
  }

  /**
   * Same as calling the constructor, and the arguments go in the same order.
   */
  public static MembersInjector<NotesFragment> create(Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<String> mBriefcaseEventIdProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {  
      return new NotesFragment_MembersInjector(mBriefcaseHelperProvider, mAppMetadataHelperProvider, userProfileProvider, mBriefcaseEventIdProvider, appConfigsProvider, hubSettingsCursorProvider, briefcasesStateCursorProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is overwritten, including ones already set, so a second call replaces all seven
    // values.
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }

  /**
   * Sets only this one field and leaves the other six untouched; the same holds for each static
   * inject method below.
   */
  public static void injectMBriefcaseHelper(NotesFragment instance, Provider<BriefcaseHelper> mBriefcaseHelperProvider) {
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
  }

  public static void injectMAppMetadataHelper(NotesFragment instance, Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
  }

  public static void injectUserProfileProvider(NotesFragment instance, Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  /**
   * This provider must not return null, since NotesFragment's note filter calls equals on the
   * value.
   */
  public static void injectMBriefcaseEventId(NotesFragment instance, Provider<String> mBriefcaseEventIdProvider) {
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
  }

  public static void injectAppConfigsProvider(NotesFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectHubSettingsCursor(NotesFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  public static void injectBriefcasesStateCursor(NotesFragment instance, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }
}
