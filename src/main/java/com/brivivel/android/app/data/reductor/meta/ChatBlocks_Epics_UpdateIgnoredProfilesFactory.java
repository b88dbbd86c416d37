/*
 * Supplies Dagger with the GlobalAppEpic from ChatBlocks.Epics.updateIgnoredProfiles. That method
 * takes no arguments, so the factory holds only the module and checks the result for null.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class ChatBlocks_Epics_UpdateIgnoredProfilesFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_UpdateIgnoredProfilesFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Evaluated anew on each get(), so repeated requests call the module method again.
    GlobalAppEpic provided = module.updateIgnoredProfiles();
    // Null would violate the non-@Nullable binding, so it is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_UpdateIgnoredProfilesFactory(module);
  }

  /**
   * Same call as get() but without the null check.
   */
  public static GlobalAppEpic proxyUpdateIgnoredProfiles(ChatBlocks.Epics instance) {
    return instance.updateIgnoredProfiles();
  }
}
