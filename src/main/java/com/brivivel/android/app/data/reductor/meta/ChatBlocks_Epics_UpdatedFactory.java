/*
 * Hands Dagger the GlobalAppEpic from ChatBlocks.Epics.updated, which takes no arguments, and
 * rejects a null return.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class ChatBlocks_Epics_UpdatedFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_UpdatedFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // The module method is called on every get(); this factory stores no epic.
    GlobalAppEpic provided = module.updated();
    // A null result breaks the non-@Nullable contract and fails here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_UpdatedFactory(module);
  }

  /**
   * Unchecked direct call; a null from updated passes straight through.
   */
  public static GlobalAppEpic proxyUpdated(ChatBlocks.Epics instance) {
    return instance.updated();
  }
}
