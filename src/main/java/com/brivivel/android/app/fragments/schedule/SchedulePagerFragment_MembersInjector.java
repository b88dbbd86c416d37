/*
 * Fills the four injected fields of a SchedulePagerFragment (shared preferences, app configs
 * provider, notifications presenter and colours cursor) from Dagger providers. The providers are
 * fixed when the injector is built, through the constructor or create. injectMembers then calls
 * get() on each provider once and writes the results straight into the fragment's fields. The
 * static inject methods do the same for a single field, so other injectors can fill just the
 * fields they need.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector instance can serve many fragments, because nothing about a particular fragment is
 * stored here; the only state is the four providers.
 */
public final class SchedulePagerFragment_MembersInjector implements MembersInjector<SchedulePagerFragment> {
  /**
   * Each provider is asked for a value on every injection, not at construction, so whatever the
   * binding returns at injection time is what the fragment gets.
   */
  public final Provider<SharedPreferences> sharedPrefsProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public SchedulePagerFragment_MembersInjector(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {  
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<SchedulePagerFragment> create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {  
      // Static factory that only forwards to the constructor; it adds no checks and no caching.
      return new SchedulePagerFragment_MembersInjector(sharedPrefsProvider, appConfigsProvider, notificationsPresenterProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(SchedulePagerFragment instance) {  
    // The null check runs before any provider is touched, so a null fragment causes no get() calls
    // at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly instead of through setters, so the fragment must keep these
    // fields non-private. Renaming any of them means changing this injector to match.
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * The static helpers take the provider rather than a value and call get() at the moment of
   * injection. Unlike injectMembers, they do not null-check the instance, so a null fragment fails
   * with a NullPointerException on the assignment.
   */
  public static void injectSharedPrefs(SchedulePagerFragment instance, Provider<SharedPreferences> sharedPrefsProvider) {
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

  public static void injectAppConfigsProvider(SchedulePagerFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectNotificationsPresenter(SchedulePagerFragment instance, Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static void injectAppColorsCursor(SchedulePagerFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
