/*
 * Gives Dagger the GlobalAppEpic from Conversations.EpicsModule.conversationUpdated. That method
 * takes no arguments, so the factory needs only the module and adds a null check.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_ConversationUpdatedFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_ConversationUpdatedFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // The module method runs again on each get(); this factory does not cache its epic.
    GlobalAppEpic provided = module.conversationUpdated();
    // The binding is not @Nullable, so a null epic is rejected here instead of being injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_ConversationUpdatedFactory(module);
  }

  /**
   * Unchecked direct call that bypasses the null check in get().
   */
  public static GlobalAppEpic proxyConversationUpdated(Conversations.EpicsModule instance) {
    return instance.conversationUpdated();
  }
}
