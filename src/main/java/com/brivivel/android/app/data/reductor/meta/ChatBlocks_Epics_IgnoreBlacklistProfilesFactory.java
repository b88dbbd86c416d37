/*
 * Hands Dagger the GlobalAppEpic from ChatBlocks.Epics.ignoreBlacklistProfiles. That method takes
 * no arguments, so the factory holds only the module and adds a null check.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class ChatBlocks_Epics_IgnoreBlacklistProfilesFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // The module method runs again on every get(); this factory keeps no copy of the epic it
    // returns.
    GlobalAppEpic provided = module.ignoreBlacklistProfiles();
    // A null epic from this non-@Nullable binding is turned into an immediate
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(module);
  }

  /**
   * Direct call with no null check, unlike get().
   */
  public static GlobalAppEpic proxyIgnoreBlacklistProfiles(ChatBlocks.Epics instance) {
    return instance.ignoreBlacklistProfiles();
  }
}
