/*
 * Supplies a Cursor over Attendees.State by asking a provider for the app-stage cursor on each
 * get() and passing it to ReductorModule.attendeesCursor. The result must not be null: a null from
 * the module throws a NullPointerException here rather than reaching the code that asked for it.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_AttendeesCursorFactory implements Factory<Cursor<Attendees.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_AttendeesCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Attendees.State> get() {  
    // The app-stage provider is called again on every get(), so whether callers share one
    // underlying cursor depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.attendeesCursor(appStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<Attendees.State>> create(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    return new ReductorModule_AttendeesCursorFactory(module, appStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#attendeesCursor(Cursor)}. */
  public static Cursor<Attendees.State> proxyAttendeesCursor(  ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Unlike get(), this calls the module directly with no null check, so a null result is
    // returned unchanged.
    return instance.attendeesCursor(appStateCursor);
  }
}
