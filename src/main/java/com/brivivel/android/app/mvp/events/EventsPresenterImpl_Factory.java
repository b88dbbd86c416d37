/*
 * Supplies EventsPresenterImpl instances by reading five providers in the presenter's constructor
 * order. It then hands the new object to the stored members injector. Two of the inputs are
 * reductor Cursors, over appearance state and flavour state, passed through as cursor objects.
 * Because get builds a new presenter on every call, any sharing of presenters has to come from
 * whoever calls this factory.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsPresenterImpl_Factory implements Factory<EventsPresenterImpl> {
  public final MembersInjector<EventsPresenterImpl> eventsPresenterImplMembersInjector;
  public final Provider<EventsProvider> eventsProvider;
  public final Provider<AppSettingsProvider> settingsProvider;
  public final Provider<AppConfigsProvider> appConfigsProvider;
  /**
   * Provides a Cursor over AppearanceSettings.State, the whole appearance state rather than only
   * the Colors part used by other presenters.
   */
  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;
  /**
   * Provides a Cursor over FlavorAppState, passed to the presenter as its last constructor
   * argument.
   */
  public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

  public EventsPresenterImpl_Factory(MembersInjector<EventsPresenterImpl> eventsPresenterImplMembersInjector, Provider<EventsProvider> eventsProvider, Provider<AppSettingsProvider> settingsProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider, Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {  
    this.eventsPresenterImplMembersInjector = eventsPresenterImplMembersInjector;
    this.eventsProvider = eventsProvider;
    this.settingsProvider = settingsProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appearanceCursorProvider = appearanceCursorProvider;
    this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
  }

  /**
   * Read order is events, settings, app configs, appearance cursor, flavour cursor. A failure in
   * any provider stops construction before member injection.
   */
  @Override public EventsPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        eventsPresenterImplMembersInjector, new EventsPresenterImpl(eventsProvider.get(), settingsProvider.get(), appConfigsProvider.get(), appearanceCursorProvider.get(), flavourAppStateCursorProvider.get()));
  }

  /**
   * Mirrors the constructor's six parameters exactly and returns a new factory each call.
   */
  public static Factory<EventsPresenterImpl> create(MembersInjector<EventsPresenterImpl> eventsPresenterImplMembersInjector, Provider<EventsProvider> eventsProvider, Provider<AppSettingsProvider> settingsProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider, Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {  
    return new EventsPresenterImpl_Factory(eventsPresenterImplMembersInjector, eventsProvider, settingsProvider, appConfigsProvider, appearanceCursorProvider, flavourAppStateCursorProvider);
  }
}
