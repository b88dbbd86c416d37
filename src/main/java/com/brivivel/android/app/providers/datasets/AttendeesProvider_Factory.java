/*
 * Builds an AttendeesProvider from an Attendees.State cursor and a Dispatcher, fetching both from
 * their providers and returning a new AttendeesProvider on each get() call.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Attendees;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesProvider_Factory implements Factory<AttendeesProvider> {
  public final Provider<Cursor<Attendees.State>> attendeesCursorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public AttendeesProvider_Factory(
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.attendeesCursorProvider = attendeesCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AttendeesProvider get() {
    // Unlike the neighbouring factories, the cursor comes before the dispatcher here to match this
    // constructor's parameter order, so reorder them only together with the constructor.
    return new AttendeesProvider(
        attendeesCursorProvider.get(),
        dispatcherProvider.get());
  }

  public static Factory<AttendeesProvider> create(
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new AttendeesProvider_Factory(attendeesCursorProvider, dispatcherProvider);
  }
}
