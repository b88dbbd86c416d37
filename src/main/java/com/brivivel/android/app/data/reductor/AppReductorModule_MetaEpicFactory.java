/*
 * Exposes AppReductorModule.metaEpic, which takes no arguments, as a Factory of GlobalAppEpic.
 * Each get calls metaEpic again and throws NullPointerException if it returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppReductorModule_MetaEpicFactory implements Factory<GlobalAppEpic> {
  public final AppReductorModule module;

  public AppReductorModule_MetaEpicFactory(AppReductorModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    GlobalAppEpic epic = module.metaEpic();
    // Throws with this message when metaEpic returns null, so get never returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(AppReductorModule module) {
    return new AppReductorModule_MetaEpicFactory(module);
  }

  /** Proxies {@link AppReductorModule#metaEpic()}. */
  public static GlobalAppEpic proxyMetaEpic(AppReductorModule instance) {
    return instance.metaEpic();
  }
}
