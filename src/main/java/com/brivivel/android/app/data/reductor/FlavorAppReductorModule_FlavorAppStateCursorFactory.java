/*
 * Supplies a Cursor over FlavorAppState by handing the Cursor<GlobalAppState> from its provider to
 * FlavorAppReductorModule.flavorAppStateCursor. This cursor is therefore derived from the global
 * state cursor and needs that binding to be available. get stores the result in a local, checks it
 * for null and returns it. create is the only static entry point, since no proxy method is
 * declared here.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlavorAppReductorModule_FlavorAppStateCursorFactory implements Factory<Cursor<FlavorAppState>> {
  public final FlavorAppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public FlavorAppReductorModule_FlavorAppStateCursorFactory(FlavorAppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  /**
   * The GlobalAppState cursor is requested on each get, and flavorAppStateCursor is called with it
   * each time.
   */
  @Override public Cursor<FlavorAppState> get() {    Cursor<FlavorAppState> result = module.flavorAppStateCursor(metaStateCursorProvider.get());
    // A null cursor throws NullPointerException with this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Cursor<FlavorAppState>> create(FlavorAppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {  
	  return new FlavorAppReductorModule_FlavorAppStateCursorFactory(module, metaStateCursorProvider);
  }
}
