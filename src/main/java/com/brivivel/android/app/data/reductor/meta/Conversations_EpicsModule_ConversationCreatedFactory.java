/*
 * Gives Dagger the GlobalAppEpic from Conversations.EpicsModule.conversationCreated. That method
 * takes no arguments, so the factory needs only the module and adds a null check.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_ConversationCreatedFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_ConversationCreatedFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Called again on every get(), so the factory itself holds no epic between requests.
    GlobalAppEpic provided = module.conversationCreated();
    // A non-@Nullable binding may not return null; a null epic fails here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_ConversationCreatedFactory(module);
  }

  /**
   * Direct call; unlike get(), a null result is returned unchecked.
   */
  public static GlobalAppEpic proxyConversationCreated(Conversations.EpicsModule instance) {
    return instance.conversationCreated();
  }
}
