/*
 * Static setters, one for each injected BaseAppActivity field. Each calls get() on its provider
 * once and assigns the result. Subclass injectors such as EmailVerificationActivity's call them in
 * turn, so the base fields are set the same way for every activity. None of them checks the
 * instance for null, so that check is left to the caller's injectMembers. appId and eventId have
 * no setter here.
 */
package com.brivivel.android.app.activities.base;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;

public final class BaseAppActivity_MembersInjector {

  public static void injectAppConfigsProvider(BaseAppActivity instance,
      Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectMBriefcaseHelper(BaseAppActivity instance,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider) {
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
  }

  public static void injectAppColorsCursor(BaseAppActivity instance,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  public static void injectMAppSharedPreferences(BaseAppActivity instance,
      Provider<SharedPreferences> mAppSharedPreferencesProvider) {
    instance.mAppSharedPreferences = mAppSharedPreferencesProvider.get();
  }

  public static void injectContentDispatcher(BaseAppActivity instance,
      Provider<ContentDispatcher> contentDispatcherProvider) {
    instance.contentDispatcher = contentDispatcherProvider.get();
  }

  public static void injectMKeenHelper(BaseAppActivity instance,
      Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }
}
