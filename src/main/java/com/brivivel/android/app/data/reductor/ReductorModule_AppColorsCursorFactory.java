/*
 * Supplies a Cursor over AppearanceSettings.Colors by handing the Cursor<AppearanceSettings.State>
 * from its provider to ReductorModule.appColorsCursor. Its input type is the output type of
 * ReductorModule_AppAppearanceStateFactory. When both bindings are used, this gives a chain from
 * global state to appearance state to colors. get adds a null check. proxyAppColorsCursor calls
 * appColorsCursor with an explicit cursor and no check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_AppColorsCursorFactory implements Factory<Cursor<AppearanceSettings.Colors>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  public ReductorModule_AppColorsCursorFactory(ReductorModule module,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    this.module = module;
    this.appearanceCursorProvider = appearanceCursorProvider;
  }

  @Override
  public Cursor<AppearanceSettings.Colors> get() {
    // Nothing is cached, so each get asks for the appearance cursor and derives a colors cursor
    // again. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.appColorsCursor(appearanceCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppearanceSettings.Colors>> create(ReductorModule module,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {  return new ReductorModule_AppColorsCursorFactory(module, appearanceCursorProvider);
  }

  /** Proxies {@link ReductorModule#appColorsCursor} */
  public static Cursor<AppearanceSettings.Colors> proxyAppColorsCursor(ReductorModule instance,
      Cursor<AppearanceSettings.State> cursor) {
    return instance.appColorsCursor(cursor);
  }
}
