/*
 * Supplies a FlavorAppStateReducer by calling
 * FlavorAppReductorModule.provideFlavorAppStateReducer. That method takes no inputs, so the
 * factory holds only the module. get calls it on every request and rejects a null reducer.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory implements Factory<FlavorAppStateReducer> {
  public final FlavorAppReductorModule module;

  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(FlavorAppReductorModule module) {
    this.module = module;
  }

  @Override
  public FlavorAppStateReducer get() {
    // A null reducer stops here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFlavorAppStateReducer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlavorAppStateReducer> create(FlavorAppReductorModule module) {  return new FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(module);
  }
}
