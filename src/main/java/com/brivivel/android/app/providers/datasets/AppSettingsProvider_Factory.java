/*
 * Builds an AppSettingsProvider from a Dispatcher, an AppSettings.State cursor and an
 * AppConfigsProvider, each drawn from its provider when get() runs.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsProvider_Factory implements Factory<AppSettingsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  /**
   * Held as a Provider rather than an instance, so the AppConfigsProvider is resolved only inside
   * get(), on each call. Whether repeated calls share one instance depends on how that provider is
   * bound.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public AppSettingsProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
  }

  @Override
  public AppSettingsProvider get() {
    // Arguments go in the constructor's parameter order: dispatcher, settings cursor, then configs
    // provider.
    return new AppSettingsProvider(
        dispatcherProvider.get(),
        appSettingsCursorProvider.get(),
        appConfigsProvider.get());
  }

  public static Factory<AppSettingsProvider> create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    return new AppSettingsProvider_Factory(dispatcherProvider, appSettingsCursorProvider, appConfigsProvider);
  }
}
