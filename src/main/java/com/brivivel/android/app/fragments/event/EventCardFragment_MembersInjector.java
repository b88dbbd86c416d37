/*
 * Fills the four injected fields of an EventCardFragment from Dagger providers. The providers are
 * captured once, through the constructor or create, and each injectMembers call asks every
 * provider for a value with get(). Whether the fragment then shares an object with other screens
 * depends on how each provider is bound. The static inject methods set one field at a time and
 * leave the other fields untouched.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCardFragment_MembersInjector implements MembersInjector<EventCardFragment> {
  /**
   * appId and currentEventId are both Provider<String>, so only argument position tells them
   * apart; swapping them at a call site compiles and silently swaps the values.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> currentEventIdProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<EventCardPresenter> eventCardPresenterProvider;

  public EventCardFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<String> currentEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<EventCardPresenter> eventCardPresenterProvider) {
    this.appIdProvider = appIdProvider;
    this.currentEventIdProvider = currentEventIdProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.eventCardPresenterProvider = eventCardPresenterProvider;
  }

  public static MembersInjector<EventCardFragment> create(
      Provider<String> appIdProvider,
      Provider<String> currentEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<EventCardPresenter> eventCardPresenterProvider) {
    return new EventCardFragment_MembersInjector(
        appIdProvider, currentEventIdProvider, keenHelperProvider, eventCardPresenterProvider);
  }

  @Override
  public void injectMembers(EventCardFragment instance) {
    // A null fragment fails here with a message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in constructor order; if a provider's get() throws, the fields after it
    // stay unset.
    instance.appId = appIdProvider.get();
    instance.currentEventId = currentEventIdProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.eventCardPresenter = eventCardPresenterProvider.get();
  }

  /**
   * Unlike injectMembers these setters have no null check; with a null instance the provider's
   * get() still runs first, then the field write throws NullPointerException.
   */
  public static void injectAppId(EventCardFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectCurrentEventId(
      EventCardFragment instance, Provider<String> currentEventIdProvider) {
    instance.currentEventId = currentEventIdProvider.get();
  }

  public static void injectKeenHelper(
      EventCardFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectEventCardPresenter(
      EventCardFragment instance, Provider<EventCardPresenter> eventCardPresenterProvider) {
    instance.eventCardPresenter = eventCardPresenterProvider.get();
  }
}
