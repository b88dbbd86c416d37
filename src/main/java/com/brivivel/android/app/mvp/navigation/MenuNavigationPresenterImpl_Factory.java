/*
 * Produces MenuNavigationPresenterImpl objects. get() queries six providers left to right in
 * constructor-argument order, builds the presenter from the results, and then runs the stored
 * members injector over it. The factory holds only final references fixed at construction, so it
 * has no mutable state and each get() call creates a new presenter. If any provider throws,
 * nothing is constructed and the members injector is not run.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuNavigationPresenterImpl_Factory implements Factory<MenuNavigationPresenterImpl> {
  public final MembersInjector<MenuNavigationPresenterImpl> menuNavigationPresenterImplMembersInjector;

  /**
   * Typed only as String, so any binding of that type satisfies it; its value is the presenter's
   * first constructor argument.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<NavigationProvider> navigationProvider;

  /**
   * Arguments are stored with no null checks; a null provider goes unnoticed until get() calls it
   * and throws NullPointerException.
   */
  public MenuNavigationPresenterImpl_Factory(
      MembersInjector<MenuNavigationPresenterImpl> menuNavigationPresenterImplMembersInjector,
      Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<NavigationProvider> navigationProvider) {
    this.menuNavigationPresenterImplMembersInjector = menuNavigationPresenterImplMembersInjector;
    this.eventIdProvider = eventIdProvider;
    this.eventsProvider = eventsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Each call queries every provider once. Whether two presenters end up sharing a dependency
   * depends on the providers, not on this factory.
   */
  @Override
  public MenuNavigationPresenterImpl get() {
    // The new instance and the members injector go to MembersInjectors.injectMembers, and its
    // result is returned unchanged.
    return MembersInjectors.injectMembers(
        menuNavigationPresenterImplMembersInjector,
        new MenuNavigationPresenterImpl(
            eventIdProvider.get(),
            eventsProvider.get(),
            appSettingsProvider.get(),
            appMetadataHelperProvider.get(),
            userProfileProvider.get(),
            navigationProvider.get()));
  }

  /**
   * Static shortcut equal to the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<MenuNavigationPresenterImpl> create(
      MembersInjector<MenuNavigationPresenterImpl> menuNavigationPresenterImplMembersInjector,
      Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<NavigationProvider> navigationProvider) {
    return new MenuNavigationPresenterImpl_Factory(
        menuNavigationPresenterImplMembersInjector,
        eventIdProvider,
        eventsProvider,
        appSettingsProvider,
        appMetadataHelperProvider,
        userProfileProvider,
        navigationProvider);
  }
}
