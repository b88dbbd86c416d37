/*
 * Gives Dagger the GlobalAppEpic from Conversations.EpicsModule.conversationRemoved. That method
 * takes no arguments, so the factory needs only the module and adds a null check.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_ConversationRemovedFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_ConversationRemovedFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Evaluated on every get(); no result is kept in this factory.
    GlobalAppEpic provided = module.conversationRemoved();
    // Null violates the non-@Nullable binding, so it is turned into an immediate
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_ConversationRemovedFactory(module);
  }

  /**
   * Same call as get() but without the null check, so a null result passes through.
   */
  public static GlobalAppEpic proxyConversationRemoved(Conversations.EpicsModule instance) {
    return instance.conversationRemoved();
  }
}
