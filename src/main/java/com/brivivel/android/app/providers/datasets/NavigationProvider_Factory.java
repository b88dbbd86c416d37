/*
 * Builds a NavigationProvider from an Android Context, a Dispatcher, an AppNavigation.State cursor
 * and both the configs and settings providers. Each get() call resolves the five providers and
 * returns a new NavigationProvider.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationProvider_Factory implements Factory<NavigationProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;

  /**
   * AppSettingsProvider_Factory also pulls an AppConfigsProvider when it builds the settings
   * provider, so one get() here may request an AppConfigsProvider twice. The two are the same
   * object only if that binding is scoped.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public NavigationProvider_Factory(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appNavigationCursorProvider = appNavigationCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NavigationProvider get() {
    // Java evaluates the arguments left to right, so the configs provider is resolved before the
    // settings provider and any AppConfigsProvider that one pulls in turn.
    return new NavigationProvider(
        contextProvider.get(),
        dispatcherProvider.get(),
        appNavigationCursorProvider.get(),
        appConfigsProvider.get(),
        appSettingsProvider.get());
  }

  public static Factory<NavigationProvider> create(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new NavigationProvider_Factory(contextProvider, dispatcherProvider, appNavigationCursorProvider, appConfigsProvider, appSettingsProvider);
  }
}
