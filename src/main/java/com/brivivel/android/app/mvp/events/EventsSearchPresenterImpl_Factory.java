/*
 * Creates EventsSearchPresenterImpl objects from an app id String, SharedPreferences, an
 * EventsProvider and a Cursor over AppNavigation.State, then runs member injection on each. Every
 * get call reads all four providers again and returns a separate presenter. The factory only
 * stores these inputs.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsSearchPresenterImpl_Factory implements Factory<EventsSearchPresenterImpl> {
  public final MembersInjector<EventsSearchPresenterImpl> eventsSearchPresenterImplMembersInjector;
  /**
   * String passed as the presenter's first argument; what value it holds depends on the binding
   * supplied when this factory is created.
   */
  public final Provider<String> appIdProvider;
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  public final Provider<EventsProvider> eventsProvider;
  /**
   * Cursor over AppNavigation.State; the presenter receives the cursor object itself.
   */
  public final Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;

  public EventsSearchPresenterImpl_Factory(MembersInjector<EventsSearchPresenterImpl> eventsSearchPresenterImplMembersInjector, Provider<String> appIdProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<EventsProvider> eventsProvider, Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider) {  
    this.eventsSearchPresenterImplMembersInjector = eventsSearchPresenterImplMembersInjector;
    this.appIdProvider = appIdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventsProvider = eventsProvider;
    this.appNavigationCursorProvider = appNavigationCursorProvider;
  }

  /**
   * Arguments follow the constructor's order: app id, preferences, events, navigation cursor.
   * Member injection then runs on the constructed object, which is returned.
   */
  @Override public EventsSearchPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        eventsSearchPresenterImplMembersInjector, new EventsSearchPresenterImpl(appIdProvider.get(), sharedPreferencesProvider.get(), eventsProvider.get(), appNavigationCursorProvider.get()));
  }

  /**
   * Same as the constructor; no validation and no caching.
   */
  public static Factory<EventsSearchPresenterImpl> create(MembersInjector<EventsSearchPresenterImpl> eventsSearchPresenterImplMembersInjector, Provider<String> appIdProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<EventsProvider> eventsProvider, Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider) {  
    return new EventsSearchPresenterImpl_Factory(eventsSearchPresenterImplMembersInjector, appIdProvider, sharedPreferencesProvider, eventsProvider, appNavigationCursorProvider);
  }
}
