/*
 * Derives a Cursor over ChatBlocks.State from a Cursor<GlobalAppState> through
 * AppReductorModule.chatBlocksCursor. Each get fetches the global cursor from its provider and
 * calls chatBlocksCursor again, keeping nothing. Whether the result is shared therefore depends on
 * the provider's scope outside this class.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_ChatBlocksCursorFactory
    implements Factory<Cursor<ChatBlocks.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ChatBlocksCursorFactory(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ChatBlocks.State> get() {
    // The global cursor is obtained from its provider before chatBlocksCursor runs.
    Cursor<ChatBlocks.State> cursor = module.chatBlocksCursor(metaCursorProvider.get());
    // Throws NullPointerException with this message when chatBlocksCursor returns null, so get
    // never returns null.
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Factory<Cursor<ChatBlocks.State>> create(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ChatBlocksCursorFactory(module, metaCursorProvider);
  }

  /**
   * Proxies {@link AppReductorModule#chatBlocksCursor(Cursor)}.
   */
  public static Cursor<ChatBlocks.State> proxyChatBlocksCursor(
      AppReductorModule instance, Cursor<GlobalAppState> metaAppState) {
    return instance.chatBlocksCursor(metaAppState);
  }
}
