/*
 * Supplies a Cursor over AppSettings.State by reading the app-stage cursor from a provider and
 * passing it to ReductorModule.settingsCursor. The result has the type that
 * ReductorModule_HubSettingsCursorFactory takes as its input. Each get() calls the provider again,
 * and a null result is rejected with a NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_SettingsCursorFactory implements Factory<Cursor<AppSettings.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_SettingsCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppSettings.State> get() {  
    // The module's result is checked before it is returned, so a null settings cursor fails here.
    return Preconditions.checkNotNull(
        module.settingsCursor(appStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppSettings.State>> create(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    return new ReductorModule_SettingsCursorFactory(module, appStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#settingsCursor(Cursor)}. */
  public static Cursor<AppSettings.State> proxySettingsCursor(  ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Direct module call, with no null check.
    return instance.settingsCursor(appStateCursor);
  }
}
