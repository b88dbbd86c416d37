/*
 * Supplies a Cursor over UserAttendee.State by reading the app-stage cursor from a provider and
 * passing it to ReductorModule.userAttendeeCursor. The provider is called on every get() rather
 * than cached. If the module returns null, checkNotNull throws a NullPointerException with the
 * message given below.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_UserAttendeeCursorFactory implements Factory<Cursor<UserAttendee.State>> {
  public final ReductorModule module;

  /**
   * Source of the app-stage cursor, resolved lazily inside get().
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_UserAttendeeCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<UserAttendee.State> get() {  
    // The null check makes a null from userAttendeeCursor fail here instead of surfacing later in
    // a consumer.
    return Preconditions.checkNotNull(
        module.userAttendeeCursor(appStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<UserAttendee.State>> create(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    return new ReductorModule_UserAttendeeCursorFactory(module, appStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#userAttendeeCursor(Cursor)}. */
  public static Cursor<UserAttendee.State> proxyUserAttendeeCursor(  ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Calls the module with the given cursor and returns its result without checking it.
    return instance.userAttendeeCursor(appStateCursor);
  }
}
