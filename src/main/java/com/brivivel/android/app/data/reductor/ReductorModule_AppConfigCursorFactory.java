/*
 * Supplies a Cursor over AppConfigs.State by passing a Cursor<AppStageState> from its provider to
 * ReductorModule.appConfigCursor. Its input is the AppStageState cursor, not the GlobalAppState
 * cursor that appAppearanceState takes in the same module. get calls the module with the
 * provider's cursor and checks the result for null. proxyAppConfigCursor makes the direct call
 * without that check.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_AppConfigCursorFactory implements Factory<Cursor<AppConfigs.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_AppConfigCursorFactory(ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppConfigs.State> get() {
    // A null cursor from appConfigCursor becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.appConfigCursor(appStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppConfigs.State>> create(ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  return new ReductorModule_AppConfigCursorFactory(module, appStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#appConfigCursor} */
  public static Cursor<AppConfigs.State> proxyAppConfigCursor(ReductorModule instance,
      Cursor<AppStageState> cursor) {
    return instance.appConfigCursor(cursor);
  }
}
