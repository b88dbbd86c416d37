/*
 * Creates MenuNavigationEventsPresenterImpl objects. get() reads one AppConfigsProvider from
 * configsProvider, constructs the presenter with it, and then hands the presenter to the stored
 * members injector.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuNavigationEventsPresenterImpl_Factory implements Factory<MenuNavigationEventsPresenterImpl> {
  public final MembersInjector<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplMembersInjector;

  public final Provider<AppConfigsProvider> configsProvider;

  public MenuNavigationEventsPresenterImpl_Factory(
      MembersInjector<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplMembersInjector,
      Provider<AppConfigsProvider> configsProvider) {
    this.menuNavigationEventsPresenterImplMembersInjector = menuNavigationEventsPresenterImplMembersInjector;
    this.configsProvider = configsProvider;
  }

  @Override
  public MenuNavigationEventsPresenterImpl get() {
    // Construction comes first, so the constructor cannot rely on any field the members injector
    // sets; those fields are in place only once this call returns.
    return MembersInjectors.injectMembers(
        menuNavigationEventsPresenterImplMembersInjector,
        new MenuNavigationEventsPresenterImpl(configsProvider.get()));
  }

  /**
   * Static helper equal to calling the constructor with the same two arguments.
   */
  public static Factory<MenuNavigationEventsPresenterImpl> create(
      MembersInjector<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplMembersInjector,
      Provider<AppConfigsProvider> configsProvider) {
    return new MenuNavigationEventsPresenterImpl_Factory(
        menuNavigationEventsPresenterImplMembersInjector, configsProvider);
  }
}
