/*
 * Derives a Cursor over UserProfile.State from a Cursor<GlobalAppState> through
 * AppReductorModule.userProfileCursor. Each get fetches the global cursor from its provider and
 * calls userProfileCursor again, storing nothing. Whether all users share one derived cursor
 * depends on the scope of the injected provider.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_UserProfileCursorFactory
    implements Factory<Cursor<UserProfile.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_UserProfileCursorFactory(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<UserProfile.State> get() {
    // The global cursor is obtained from its provider before userProfileCursor runs on it.
    Cursor<UserProfile.State> cursor = module.userProfileCursor(metaCursorProvider.get());
    // Throws NullPointerException with this message if userProfileCursor returns null, so get
    // never returns null.
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Factory<Cursor<UserProfile.State>> create(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_UserProfileCursorFactory(module, metaCursorProvider);
  }

  /**
   * Proxies {@link AppReductorModule#userProfileCursor(Cursor)}.
   */
  public static Cursor<UserProfile.State> proxyUserProfileCursor(
      AppReductorModule instance, Cursor<GlobalAppState> metaAppState) {
    return instance.userProfileCursor(metaAppState);
  }
}
