/*
 * Builds EventsLocalListPresenterImpl objects from app configs, events and a FlavorAppState
 * cursor, with member injection applied afterwards. Every get call reads all three providers once
 * and creates a separate presenter. The factory keeps only the providers and the injector, all
 * final and set once in the constructor.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsLocalListPresenterImpl_Factory implements Factory<EventsLocalListPresenterImpl> {
  public final MembersInjector<EventsLocalListPresenterImpl> eventsLocalListPresenterImplMembersInjector;
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<EventsProvider> eventsProvider;
  /**
   * Supplies a reductor Cursor over FlavorAppState; the presenter gets the cursor object itself,
   * not a state value read from it here.
   */
  public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

  public EventsLocalListPresenterImpl_Factory(MembersInjector<EventsLocalListPresenterImpl> eventsLocalListPresenterImplMembersInjector, Provider<AppConfigsProvider> appConfigsProvider, Provider<EventsProvider> eventsProvider, Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {  
    this.eventsLocalListPresenterImplMembersInjector = eventsLocalListPresenterImplMembersInjector;
    this.appConfigsProvider = appConfigsProvider;
    this.eventsProvider = eventsProvider;
    this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
  }

  /**
   * Argument order is app configs, events, flavour state cursor, matching the constructor.
   * injectMembers runs on the result and returns that same object.
   */
  @Override public EventsLocalListPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        eventsLocalListPresenterImplMembersInjector, new EventsLocalListPresenterImpl(appConfigsProvider.get(), eventsProvider.get(), flavourAppStateCursorProvider.get()));
  }

  /**
   * Static creation path with the same arguments as the constructor; no checks are added.
   */
  public static Factory<EventsLocalListPresenterImpl> create(MembersInjector<EventsLocalListPresenterImpl> eventsLocalListPresenterImplMembersInjector, Provider<AppConfigsProvider> appConfigsProvider, Provider<EventsProvider> eventsProvider, Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {  
    return new EventsLocalListPresenterImpl_Factory(eventsLocalListPresenterImplMembersInjector, appConfigsProvider, eventsProvider, flavourAppStateCursorProvider);
  }
}
