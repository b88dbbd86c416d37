/*
 * Supplies a Cursor over AppearanceSettings.State by passing the Cursor<GlobalAppState> from its
 * provider to ReductorModule.appAppearanceState. Its output type is exactly the input type of
 * ReductorModule_AppColorsCursorFactory. This places the appearance-state cursor between the
 * global state cursor and the colors cursor. get checks the result for null, and
 * proxyAppAppearanceState calls the module method directly.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_AppAppearanceStateFactory implements Factory<Cursor<AppearanceSettings.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public ReductorModule_AppAppearanceStateFactory(ReductorModule module,
      Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppearanceSettings.State> get() {
    // The global cursor is requested, and appAppearanceState is called, on every get. A null
    // cursor throws NullPointerException.
    return Preconditions.checkNotNull(
        module.appAppearanceState(appStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppearanceSettings.State>> create(ReductorModule module,
      Provider<Cursor<GlobalAppState>> appStateCursorProvider) {  return new ReductorModule_AppAppearanceStateFactory(module, appStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#appAppearanceState} */
  public static Cursor<AppearanceSettings.State> proxyAppAppearanceState(ReductorModule instance,
      Cursor<GlobalAppState> cursor) {
    return instance.appAppearanceState(cursor);
  }
}
