/*
 * Fills an EventsFragment's five dependency fields from Dagger Providers captured at construction.
 * create and the constructor only store the providers, and nothing is fetched until injectMembers
 * runs. That method calls get() on each provider once per call and writes each result straight
 * into the fragment's fields. The static inject methods set one field each, for callers that need
 * to fill a single dependency.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  public final Provider<String> appIdProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<EventsLocalListPresenter> eventsListPresenterProvider;

  public final Provider<SharedPreferences> mGlobalPrefsProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency yet.
   */
  public EventsFragment_MembersInjector(Provider<String> appIdProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<EventsLocalListPresenter> eventsListPresenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider, Provider<KeenHelper> keenHelperProvider) {
    this.appIdProvider = appIdProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.eventsListPresenterProvider = eventsListPresenterProvider;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<EventsFragment> create(Provider<String> appIdProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<EventsLocalListPresenter> eventsListPresenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider, Provider<KeenHelper> keenHelperProvider) {
    return new EventsFragment_MembersInjector(appIdProvider, colorsPresenterProvider,
        eventsListPresenterProvider, mGlobalPrefsProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. Each get() may return a fresh or a shared object
    // depending on how the provider is scoped, so injecting twice can replace instances the
    // fragment already holds.
    instance.appId = appIdProvider.get();
    instance.colorsPresenter = colorsPresenterProvider.get();
    instance.eventsListPresenter = eventsListPresenterProvider.get();
    instance.mGlobalPrefs = mGlobalPrefsProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Reads appIdProvider on every call, so a later call overwrites whatever appId the fragment
   * already has.
   */
  public static void injectAppId(EventsFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectColorsPresenter(EventsFragment instance,
      Provider<ColorsPresenter> colorsPresenterProvider) {
    instance.colorsPresenter = colorsPresenterProvider.get();
  }

  public static void injectEventsListPresenter(EventsFragment instance,
      Provider<EventsLocalListPresenter> eventsListPresenterProvider) {
    instance.eventsListPresenter = eventsListPresenterProvider.get();
  }

  public static void injectMGlobalPrefs(EventsFragment instance,
      Provider<SharedPreferences> mGlobalPrefsProvider) {
    instance.mGlobalPrefs = mGlobalPrefsProvider.get();
  }

  /**
   * Follows the same single-field pattern as the other helpers. It has no null check, so a null
   * fragment throws NullPointerException at the field write.
   */
  public static void injectKeenHelper(EventsFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
