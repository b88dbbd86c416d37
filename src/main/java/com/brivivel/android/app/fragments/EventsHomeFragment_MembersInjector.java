/*
 * Fills an EventsHomeFragment's seven dependencies from Dagger Providers, including an app-id
 * string, shared preferences and a Cursor over AppearanceSettings.Colors. The constructor and
 * create only keep the providers. injectMembers rejects a null fragment, then asks each provider
 * for a value in a fixed order and writes it into the matching fragment field. The static inject
 * methods each set one of those fields from a provider passed in, independent of any injector
 * instance.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsHomeFragment_MembersInjector
    implements MembersInjector<EventsHomeFragment> {
  public final Provider<String> appIdProvider;

  public final Provider<EventsPresenter> presenterProvider;

  public final Provider<SharedPreferences> mGlobalPrefsProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  /**
   * The Cursor type argument must match the fragment's colorsCursor field exactly, because the
   * assignment in injectMembers is checked against it at compile time.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  /**
   * Every parameter has a distinct type, so the compiler rejects a provider passed in the wrong
   * position.
   */
  public EventsHomeFragment_MembersInjector(Provider<String> appIdProvider,
      Provider<EventsPresenter> presenterProvider, Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.appIdProvider = appIdProvider;
    this.presenterProvider = presenterProvider;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<EventsHomeFragment> create(Provider<String> appIdProvider,
      Provider<EventsPresenter> presenterProvider, Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new EventsHomeFragment_MembersInjector(appIdProvider, presenterProvider,
        mGlobalPrefsProvider, appMetadataHelperProvider, notificationsPresenterProvider,
        colorsCursorProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(EventsHomeFragment instance) {
    // Checking for null first means no provider is called, and no object is created, for a null
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection. Whether it yields a new object or a shared one depends
    // on the provider's scope, so re-injecting may swap the presenters the fragment is using.
    instance.appId = appIdProvider.get();
    instance.presenter = presenterProvider.get();
    instance.mGlobalPrefs = mGlobalPrefsProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectAppId(EventsHomeFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  /**
   * Like the other static helpers, this writes straight to the field with no null check on
   * instance.
   */
  public static void injectPresenter(EventsHomeFragment instance, Provider<EventsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectMGlobalPrefs(EventsHomeFragment instance,
      Provider<SharedPreferences> mGlobalPrefsProvider) {
    instance.mGlobalPrefs = mGlobalPrefsProvider.get();
  }

  public static void injectAppMetadataHelper(EventsHomeFragment instance,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static void injectNotificationsPresenter(EventsHomeFragment instance,
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static void injectColorsCursor(EventsHomeFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    // Replaces only colorsCursor and leaves the other six fields as they are.
    instance.colorsCursor = colorsCursorProvider.get();
  }

  public static void injectKeenHelper(EventsHomeFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
