/*
 * Derives a Cursor over AccessSettings.State from a Cursor<GlobalAppState> by passing it to
 * AppReductorModule.accessCursor. On each get, the global cursor is fetched anew from its provider
 * and accessCursor is called again. Whether every derived cursor sees one shared global cursor
 * therefore depends on the scope of the provider passed in, not on this class.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_AccessCursorFactory
    implements Factory<Cursor<AccessSettings.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_AccessCursorFactory(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AccessSettings.State> get() {
    // The global cursor is obtained first, and only then is accessCursor called on it.
    Cursor<AccessSettings.State> cursor = module.accessCursor(metaStateCursorProvider.get());
    // A null cursor from accessCursor becomes a NullPointerException with this message rather than
    // being returned.
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Factory<Cursor<AccessSettings.State>> create(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new AppReductorModule_AccessCursorFactory(module, metaStateCursorProvider);
  }

  /** Proxies {@link AppReductorModule#accessCursor(Cursor)}. */
  public static Cursor<AccessSettings.State> proxyAccessCursor(
      AppReductorModule instance, Cursor<GlobalAppState> metaAppState) {
    return instance.accessCursor(metaAppState);
  }
}
