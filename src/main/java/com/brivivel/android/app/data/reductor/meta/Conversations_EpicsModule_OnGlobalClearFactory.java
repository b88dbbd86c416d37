/*
 * Gives Dagger the GlobalAppEpic from Conversations.EpicsModule.onGlobalClear, which takes no
 * arguments, and rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_OnGlobalClearFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Re-evaluated on each get(), so the module method is called once per request.
    GlobalAppEpic provided = module.onGlobalClear();
    // The binding is not @Nullable, so a null epic fails here instead of being handed to an
    // injection site.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_OnGlobalClearFactory(module);
  }
}
