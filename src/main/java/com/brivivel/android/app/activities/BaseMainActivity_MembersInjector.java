/*
 * Fills the injectable fields of a BaseMainActivity from a fixed set of Providers given to the
 * constructor or to create, including the fields it inherits from BaseActivity and
 * BaseAppActivity. injectMembers sets the inherited fields first and this class's own fields after
 * them. It calls get() on a provider once for every field that provider feeds. Each static inject
 * method sets one of BaseMainActivity's own fields from a single get() call.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  /**
   * eventIdProvider and appIdProvider are both Provider<String> and differ only by position.
   * Swapping them in the constructor or in create still compiles and silently swaps the two ids.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<String> appIdProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<ContentDispatcher> contentDispatcherProvider;

  /**
   * One provider feeds both the inherited KeenHelper field and BaseMainActivity's keenHelper.
   * get() is called once for each, so the two fields hold the same instance only if the provider
   * returns the same one.
   */
  public final Provider<KeenHelper> keenHelperAndMKeenHelperProvider;

  public final Provider<RequestManager> requestManagerProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<Cursor<AppSettings.State>> settingStateCursorProvider;

  public final Provider<Cursor<AccessSettings.State>> accessStateCursorProvider;

  public final Provider<NavigationProvider> appNavigationProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public BaseMainActivity_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> keenHelperAndMKeenHelperProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider,
      Provider<NavigationProvider> appNavigationProvider) {
    this.eventIdProvider = eventIdProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.appIdProvider = appIdProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    this.contentDispatcherProvider = contentDispatcherProvider;
    this.keenHelperAndMKeenHelperProvider = keenHelperAndMKeenHelperProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.userProfileProvider = userProfileProvider;
    this.settingStateCursorProvider = settingStateCursorProvider;
    this.accessStateCursorProvider = accessStateCursorProvider;
    this.appNavigationProvider = appNavigationProvider;
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // Injecting into null fails at once with a NullPointerException rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventId = eventIdProvider.get();
    ((BaseActivity) instance).mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.appId = appIdProvider.get();
    // The inherited BaseAppActivity fields are set through the static helpers of that class's
    // injector, one provider each.
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(
        instance, appConfigsProvider);
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(
        instance, mBriefcaseHelperProvider);
    BaseAppActivity_MembersInjector.injectAppColorsCursor(
        instance, appColorsCursorProvider);
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(
        instance, mAppSharedPreferencesProvider);
    BaseAppActivity_MembersInjector.injectContentDispatcher(
        instance, contentDispatcherProvider);
    BaseAppActivity_MembersInjector.injectMKeenHelper(
        instance, keenHelperAndMKeenHelperProvider);
    // Own fields come after the inherited ones. keenHelper is set last, from a second call to the
    // shared KeenHelper provider.
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.requestManager = requestManagerProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.settingStateCursor = settingStateCursorProvider.get();
    instance.accessStateCursor = accessStateCursorProvider.get();
    instance.appNavigationProvider = appNavigationProvider.get();
    instance.keenHelper = keenHelperAndMKeenHelperProvider.get();
  }

  /**
   * Factory that takes the providers in the same order as the constructor and passes them through
   * unchanged.
   */
  public static MembersInjector<BaseMainActivity> create(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> keenHelperAndMKeenHelperProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider,
      Provider<NavigationProvider> appNavigationProvider) {
    return new BaseMainActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, appIdProvider, appConfigsProvider, mBriefcaseHelperProvider, appColorsCursorProvider, mAppSharedPreferencesProvider, contentDispatcherProvider, keenHelperAndMKeenHelperProvider, requestManagerProvider, userProfileProvider, settingStateCursorProvider, accessStateCursorProvider, appNavigationProvider);
  }

  /**
   * Each static helper sets one field from one get() call, so a caller can inject that field alone
   * without building the whole injector.
   */
  public static void injectRequestManager(BaseMainActivity instance,
      Provider<RequestManager> requestManagerProvider) {
    instance.requestManager = requestManagerProvider.get();
  }

  public static void injectUserProfileProvider(BaseMainActivity instance,
      Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectSettingStateCursor(BaseMainActivity instance,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider) {
    instance.settingStateCursor = settingStateCursorProvider.get();
  }

  public static void injectAccessStateCursor(BaseMainActivity instance,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider) {
    instance.accessStateCursor = accessStateCursorProvider.get();
  }

  public static void injectAppNavigationProvider(BaseMainActivity instance,
      Provider<NavigationProvider> appNavigationProvider) {
    instance.appNavigationProvider = appNavigationProvider.get();
  }

  /**
   * Sets only BaseMainActivity's keenHelper and leaves the inherited KeenHelper field untouched.
   */
  public static void injectKeenHelper(BaseMainActivity instance,
      Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
