/*
 * Derives a Cursor over Conversations.State from a Cursor<GlobalAppState> through
 * AppReductorModule.conversationsCursor. Each get fetches the global cursor from its provider and
 * calls conversationsCursor again, with no result kept. Whether one derived cursor is shared
 * depends on how the injected provider is scoped.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_ConversationsCursorFactory
    implements Factory<Cursor<Conversations.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ConversationsCursorFactory(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<Conversations.State> get() {
    // The global cursor is obtained from its provider before conversationsCursor runs on it.
    Cursor<Conversations.State> cursor = module.conversationsCursor(metaCursorProvider.get());
    // Throws NullPointerException with this message when conversationsCursor returns null, so get
    // never returns null.
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Factory<Cursor<Conversations.State>> create(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ConversationsCursorFactory(module, metaCursorProvider);
  }

  /**
   * Proxies {@link AppReductorModule#conversationsCursor(Cursor)}.
   */
  public static Cursor<Conversations.State> proxyConversationsCursor(
      AppReductorModule instance, Cursor<GlobalAppState> metaAppState) {
    return instance.conversationsCursor(metaAppState);
  }
}
