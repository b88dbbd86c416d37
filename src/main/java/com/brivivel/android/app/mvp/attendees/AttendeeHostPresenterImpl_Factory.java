/*
 * A Dagger factory that builds a new AttendeeHostPresenterImpl on each get call. It holds a
 * members injector and four providers: the dispatcher, the app settings, the attendee state cursor
 * and the app colors cursor. get asks each provider for a value, in the order of the presenter's
 * constructor parameters, builds the presenter, and then applies members injection to it. Because
 * every provider is asked on every call, whether two presenters share a dispatcher or cursor
 * depends on how those providers are scoped, not on this class.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeHostPresenterImpl_Factory implements Factory<AttendeeHostPresenterImpl> {
  public final MembersInjector<AttendeeHostPresenterImpl>
      attendeeHostPresenterImplMembersInjector;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<Attendees.State>> attendeeStateCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public AttendeeHostPresenterImpl_Factory(
      MembersInjector<AttendeeHostPresenterImpl> attendeeHostPresenterImplMembersInjector,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<Attendees.State>> attendeeStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.attendeeHostPresenterImplMembersInjector = attendeeHostPresenterImplMembersInjector;
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.attendeeStateCursorProvider = attendeeStateCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  @Override
  public AttendeeHostPresenterImpl get() {
    // The arguments are positional, so reordering the presenter's constructor parameters means
    // this call and the fields passed to it must change too. Member injection runs only after the
    // constructor returns.
    return MembersInjectors.injectMembers(
        attendeeHostPresenterImplMembersInjector,
        new AttendeeHostPresenterImpl(
            dispatcherProvider.get(),
            appSettingsProvider.get(),
            attendeeStateCursorProvider.get(),
            appColorsCursorProvider.get()));
  }

  /**
   * Takes the same five arguments, in the same order, as the constructor it wraps.
   */
  public static Factory<AttendeeHostPresenterImpl> create(
      MembersInjector<AttendeeHostPresenterImpl> attendeeHostPresenterImplMembersInjector,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<Attendees.State>> attendeeStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new AttendeeHostPresenterImpl_Factory(
        attendeeHostPresenterImplMembersInjector,
        dispatcherProvider,
        appSettingsProvider,
        attendeeStateCursorProvider,
        appColorsCursorProvider);
  }
}
