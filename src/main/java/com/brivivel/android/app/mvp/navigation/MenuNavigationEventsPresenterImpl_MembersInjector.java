/*
 * Fills four fields of an existing MenuNavigationEventsPresenterImpl from providers. injectMembers
 * rejects a null instance and then assigns appId, globalPreferences, eventsProvider and isSingle
 * in that order, reading each provider once. The three static inject methods each set a single
 * field from a provider passed per call, independent of the providers stored in this object.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuNavigationEventsPresenterImpl_MembersInjector implements MembersInjector<MenuNavigationEventsPresenterImpl> {
  public final Provider<String> appIdProvider;

  public final Provider<SharedPreferences> globalPreferencesProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<Boolean> isSingleProvider;

  public MenuNavigationEventsPresenterImpl_MembersInjector(
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Boolean> isSingleProvider) {
    this.appIdProvider = appIdProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.eventsProvider = eventsProvider;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public void injectMembers(MenuNavigationEventsPresenterImpl instance) {
    // Checked before any provider is touched, so a null instance costs no provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments happen one at a time. If a later provider throws, the fields already set stay
    // set and the rest keep their old values.
    instance.appId = appIdProvider.get();
    instance.globalPreferences = globalPreferencesProvider.get();
    instance.eventsProvider = eventsProvider.get();
    instance.isSingle = isSingleProvider.get();
  }

  public static MembersInjector<MenuNavigationEventsPresenterImpl> create(
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Boolean> isSingleProvider) {
    return new MenuNavigationEventsPresenterImpl_MembersInjector(
        appIdProvider, globalPreferencesProvider, eventsProvider, isSingleProvider);
  }

  /**
   * Unlike injectMembers, this has no null check. A null instance fails with a plain
   * NullPointerException on the field write, after the provider has already been queried.
   */
  public static void injectAppId(
      MenuNavigationEventsPresenterImpl instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectGlobalPreferences(
      MenuNavigationEventsPresenterImpl instance,
      Provider<SharedPreferences> globalPreferencesProvider) {
    instance.globalPreferences = globalPreferencesProvider.get();
  }

  public static void injectEventsProvider(
      MenuNavigationEventsPresenterImpl instance, Provider<EventsProvider> eventsProvider) {
    instance.eventsProvider = eventsProvider.get();
  }
}
