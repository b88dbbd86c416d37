/*
 * Gives Dagger the GlobalAppEpic from Conversations.EpicsModule.onError, which takes no arguments,
 * and refuses a null return.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_OnErrorFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_OnErrorFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Called afresh on every get(); this factory caches nothing.
    GlobalAppEpic provided = module.onError();
    // A null epic violates the non-@Nullable binding and is stopped with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_OnErrorFactory(module);
  }

  /**
   * Same module call as get() but without the null check.
   */
  public static GlobalAppEpic proxyOnError(Conversations.EpicsModule instance) {
    return instance.onError();
  }
}
