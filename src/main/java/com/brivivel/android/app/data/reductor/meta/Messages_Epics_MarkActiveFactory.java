/*
 * Hands Dagger the GlobalAppEpic from Messages.Epics.markActive, which takes no dependencies, so
 * only the module instance is held.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class Messages_Epics_MarkActiveFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  public Messages_Epics_MarkActiveFactory(Messages.Epics module) {  
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {  
    // markActive runs afresh on each get(), and a null result is rejected on the next line.
    GlobalAppEpic epic = module.markActive();
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(Messages.Epics module) {  
    return new Messages_Epics_MarkActiveFactory(module);
  }

  /**
   * This bypasses the null check and returns markActive's result directly.
   */
  public static GlobalAppEpic proxyMarkActive(Messages.Epics instance) {
    return instance.markActive();
  }
}
