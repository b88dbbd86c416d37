/*
 * Creates EventCardPresenterImpl objects from six providers and a members injector. On each get
 * call every provider is read once, in constructor order, to build a new presenter. Member
 * injection then runs on that presenter before it is returned. The factory holds no state beyond
 * the providers it was given, so it never reuses a presenter between calls.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCardPresenterImpl_Factory implements Factory<EventCardPresenterImpl> {
  public final MembersInjector<EventCardPresenterImpl> eventCardPresenterImplMembersInjector;
  /**
   * SharedPreferences handed to the presenter as its first argument; the factory itself reads or
   * writes no preferences.
   */
  public final Provider<SharedPreferences> appSharedPreferencesProvider;
  /**
   * Provides a reductor Cursor over AppearanceSettings.Colors. The presenter receives the Cursor
   * object itself, not a colors value read from it at construction time.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  public final Provider<EventsProvider> eventsProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<FlowUtils> flowUtilsProvider;
  /**
   * KeenHelper is the presenter's last constructor argument; it is forwarded unchanged.
   */
  public final Provider<KeenHelper> keenHelperProvider;

  public EventCardPresenterImpl_Factory(MembersInjector<EventCardPresenterImpl> eventCardPresenterImplMembersInjector, Provider<SharedPreferences> appSharedPreferencesProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<FlowUtils> flowUtilsProvider, Provider<KeenHelper> keenHelperProvider) {  
    this.eventCardPresenterImplMembersInjector = eventCardPresenterImplMembersInjector;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.eventsProvider = eventsProvider;
    this.userProfileProvider = userProfileProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  /**
   * Provider reads follow the constructor order: preferences, colors cursor, events, user profile,
   * flow utils, keen helper. If any one of them throws, get fails before injectMembers is reached.
   */
  @Override public EventCardPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        eventCardPresenterImplMembersInjector, new EventCardPresenterImpl(appSharedPreferencesProvider.get(), appColorsCursorProvider.get(), eventsProvider.get(), userProfileProvider.get(), flowUtilsProvider.get(), keenHelperProvider.get()));
  }

  /**
   * Takes the same seven arguments, in the same order, as the public constructor, and forwards
   * them to it.
   */
  public static Factory<EventCardPresenterImpl> create(MembersInjector<EventCardPresenterImpl> eventCardPresenterImplMembersInjector, Provider<SharedPreferences> appSharedPreferencesProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<FlowUtils> flowUtilsProvider, Provider<KeenHelper> keenHelperProvider) {  
    return new EventCardPresenterImpl_Factory(eventCardPresenterImplMembersInjector, appSharedPreferencesProvider, appColorsCursorProvider, eventsProvider, userProfileProvider, flowUtilsProvider, keenHelperProvider);
  }
}
