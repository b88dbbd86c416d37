/*
 * Builds a UserAttendeeProvider by calling each of its two providers once per get() and passing
 * the dispatcher and the user-attendee state cursor to the constructor; no members are injected
 * afterwards.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAttendeeProvider_Factory implements Factory<UserAttendeeProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider;

  public UserAttendeeProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userAttendeeCursorProvider = userAttendeeCursorProvider;
  }

  @Override
  public UserAttendeeProvider get() {
    // Each call creates a new instance; whether the dispatcher and cursor are shared depends on
    // what the providers return.
    return new UserAttendeeProvider(dispatcherProvider.get(), userAttendeeCursorProvider.get());
  }

  public static Factory<UserAttendeeProvider> create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    return new UserAttendeeProvider_Factory(dispatcherProvider, userAttendeeCursorProvider);
  }
}
