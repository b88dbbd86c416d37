/*
 * Derives a Cursor over Messages.State from a Cursor<GlobalAppState> through
 * AppReductorModule.messagesCursor. Each get fetches the global cursor from its provider and calls
 * messagesCursor again, keeping nothing. The scope of the injected provider decides whether
 * callers share one global cursor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_MessagesCursorFactory
    implements Factory<Cursor<Messages.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_MessagesCursorFactory(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<Messages.State> get() {
    // The global cursor is obtained from its provider before messagesCursor runs on it.
    Cursor<Messages.State> cursor = module.messagesCursor(metaCursorProvider.get());
    // A null cursor from messagesCursor becomes a NullPointerException with this message.
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Factory<Cursor<Messages.State>> create(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_MessagesCursorFactory(module, metaCursorProvider);
  }

  /**
   * Proxies {@link AppReductorModule#messagesCursor(Cursor)}.
   */
  public static Cursor<Messages.State> proxyMessagesCursor(
      AppReductorModule instance, Cursor<GlobalAppState> metaAppState) {
    return instance.messagesCursor(metaAppState);
  }
}
