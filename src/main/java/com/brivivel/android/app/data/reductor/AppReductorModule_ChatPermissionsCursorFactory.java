/*
 * Derives a Cursor over ChatPermissions.State from a Cursor<GlobalAppState> through
 * AppReductorModule.chatPermissionsCursor. Each get fetches the global cursor from its provider
 * and calls chatPermissionsCursor again, storing nothing. Whether callers share one derived cursor
 * is decided by the scope the injected provider carries.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_ChatPermissionsCursorFactory
    implements Factory<Cursor<ChatPermissions.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ChatPermissionsCursorFactory(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ChatPermissions.State> get() {
    // The global cursor is obtained from its provider before chatPermissionsCursor runs on it.
    Cursor<ChatPermissions.State> cursor = module.chatPermissionsCursor(metaCursorProvider.get());
    // If chatPermissionsCursor returns null, this throws NullPointerException with the message
    // instead of passing null on.
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Factory<Cursor<ChatPermissions.State>> create(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ChatPermissionsCursorFactory(module, metaCursorProvider);
  }

  /**
   * Proxies {@link AppReductorModule#chatPermissionsCursor(Cursor)}.
   */
  public static Cursor<ChatPermissions.State> proxyChatPermissionsCursor(
      AppReductorModule instance, Cursor<GlobalAppState> metaAppState) {
    return instance.chatPermissionsCursor(metaAppState);
  }
}
