/*
 * Stateless single-constant factory; every get() builds a new LocalTimelineManager, whose
 * constructor needs no dependencies.
 */
package com.brivivel.android.app.providers.timeline;

import dagger.internal.Factory;

public enum LocalTimelineManager_Factory implements Factory<LocalTimelineManager> {
  INSTANCE;

  @Override
  public LocalTimelineManager get() {
    return new LocalTimelineManager();
  }

  public static Factory<LocalTimelineManager> create() {
    return INSTANCE;
  }
}
