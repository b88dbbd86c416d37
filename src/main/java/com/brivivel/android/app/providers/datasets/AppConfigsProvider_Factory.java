/*
 * Builds an AppConfigsProvider by pulling a Dispatcher and an AppConfigs.State cursor from the two
 * providers it holds, through the Dagger Factory contract.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call runs the constructor again, so one factory hands out a new AppConfigsProvider
 * each time. Sharing a single instance has to come from whatever wraps this factory.
 */
public final class AppConfigsProvider_Factory implements Factory<AppConfigsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public AppConfigsProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appConfigsCursorProvider = appConfigsCursorProvider;
  }

  @Override
  public AppConfigsProvider get() {
    return new AppConfigsProvider(
        dispatcherProvider.get(),
        appConfigsCursorProvider.get());
  }

  public static Factory<AppConfigsProvider> create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new AppConfigsProvider_Factory(dispatcherProvider, appConfigsCursorProvider);
  }
}
