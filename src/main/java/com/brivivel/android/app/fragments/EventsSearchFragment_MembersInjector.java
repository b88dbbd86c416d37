/*
 * Supplies an EventsSearchFragment with its search presenter and its KeenHelper from Dagger
 * Providers. create builds an injector holding both providers. injectMembers rejects a null
 * fragment and then sets eventsSearchPresenter before keenHelper, calling get() each time. The two
 * static helpers set one field each from a given provider.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsSearchFragment_MembersInjector
    implements MembersInjector<EventsSearchFragment> {
  public final Provider<EventsSearchPresenter> eventsSearchPresenterProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  /**
   * Only stores the providers, so no presenter is created until injectMembers or a static helper
   * calls get().
   */
  public EventsSearchFragment_MembersInjector(
      Provider<EventsSearchPresenter> eventsSearchPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.eventsSearchPresenterProvider = eventsSearchPresenterProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<EventsSearchFragment> create(
      Provider<EventsSearchPresenter> eventsSearchPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new EventsSearchFragment_MembersInjector(eventsSearchPresenterProvider,
        keenHelperProvider);
  }

  @Override
  public void injectMembers(EventsSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventsSearchPresenter = eventsSearchPresenterProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectEventsSearchPresenter(EventsSearchFragment instance,
      Provider<EventsSearchPresenter> eventsSearchPresenterProvider) {
    instance.eventsSearchPresenter = eventsSearchPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null fragment surfaces as a
   * NullPointerException at the field write.
   */
  public static void injectKeenHelper(EventsSearchFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
