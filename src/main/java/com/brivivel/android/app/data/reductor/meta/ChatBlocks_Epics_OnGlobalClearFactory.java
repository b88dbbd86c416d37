/*
 * Gives Dagger the GlobalAppEpic from ChatBlocks.Epics.onGlobalClear, which takes no arguments,
 * and rejects a null return.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class ChatBlocks_Epics_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_OnGlobalClearFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Re-invoked on every get(); nothing is cached in this factory.
    GlobalAppEpic provided = module.onGlobalClear();
    // Null breaks the non-@Nullable contract, so it fails fast with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_OnGlobalClearFactory(module);
  }
}
