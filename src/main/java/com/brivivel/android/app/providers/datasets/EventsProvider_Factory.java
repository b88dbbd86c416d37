/*
 * Assembles an EventsProvider for Dagger in two steps. First the constructor receives the RPC API,
 * a Dispatcher, a Context, cursors over the global and flavor app state, and the analytics helper.
 * Then the MembersInjector fills the object's injected fields. Each get() resolves all six
 * providers afresh and returns a new EventsProvider.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsProvider_Factory implements Factory<EventsProvider> {
  /**
   * Used on every instance get() creates, after the constructor has run; the same instance is then
   * returned to the caller.
   */
  public final MembersInjector<EventsProvider> eventsProviderMembersInjector;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Context> contextProvider;

  /**
   * Both cursor fields carry their state type as the generic parameter, GlobalAppState here and
   * FlavorAppState below, so the compiler rejects passing one where the other is expected.
   */
  public final Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider;

  /**
   * Supplies the analytics helper passed as the constructor's fifth argument.
   */
  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

  /**
   * Takes the members injector first, then the six constructor dependencies in constructor order.
   */
  public EventsProvider_Factory(
      MembersInjector<EventsProvider> eventsProviderMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    this.eventsProviderMembersInjector = eventsProviderMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.globalAppStateCursorProvider = globalAppStateCursorProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
  }

  @Override
  public EventsProvider get() {
    // Field injection via MembersInjectors.injectMembers happens only after the constructor
    // returns. Members injected that way are unset during construction.
    return MembersInjectors.injectMembers(
        eventsProviderMembersInjector,
        new EventsProvider(
            rpcApiProvider.get(),
            dispatcherProvider.get(),
            contextProvider.get(),
            globalAppStateCursorProvider.get(),
            keenHelperProvider.get(),
            flavourAppStateCursorProvider.get()));
  }

  /**
   * Wraps the seven arguments unchanged in a new factory; no provider is called until get() runs.
   */
  public static Factory<EventsProvider> create(
      MembersInjector<EventsProvider> eventsProviderMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    return new EventsProvider_Factory(eventsProviderMembersInjector, rpcApiProvider, dispatcherProvider, contextProvider, globalAppStateCursorProvider, keenHelperProvider, flavourAppStateCursorProvider);
  }
}
