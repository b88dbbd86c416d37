/*
 * Produces EventPasswordPresenterImpl objects. The single EventsProvider value goes into the
 * constructor, and the stored members injector completes each new object. Nothing is cached
 * between get calls.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPasswordPresenterImpl_Factory implements Factory<EventPasswordPresenterImpl> {
  public final MembersInjector<EventPasswordPresenterImpl> eventPasswordPresenterImplMembersInjector;
  public final Provider<EventsProvider> eventsProvider;

  public EventPasswordPresenterImpl_Factory(MembersInjector<EventPasswordPresenterImpl> eventPasswordPresenterImplMembersInjector, Provider<EventsProvider> eventsProvider) {  
    this.eventPasswordPresenterImplMembersInjector = eventPasswordPresenterImplMembersInjector;
    this.eventsProvider = eventsProvider;
  }

  /**
   * A new presenter is built on every call; the events provider is asked again each time, and the
   * result passes through member injection before being returned.
   */
  @Override public EventPasswordPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        eventPasswordPresenterImplMembersInjector, new EventPasswordPresenterImpl(eventsProvider.get()));
  }

  public static Factory<EventPasswordPresenterImpl> create(MembersInjector<EventPasswordPresenterImpl> eventPasswordPresenterImplMembersInjector, Provider<EventsProvider> eventsProvider) {  
    return new EventPasswordPresenterImpl_Factory(eventPasswordPresenterImplMembersInjector, eventsProvider);
  }
}
