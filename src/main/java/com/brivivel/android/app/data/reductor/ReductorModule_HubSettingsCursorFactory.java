/*
 * Supplies a Cursor over HubSettings by passing a Cursor<AppSettings.State> to
 * ReductorModule.hubSettingsCursor. It reads one level lower than most factories here, because
 * AppSettings.State is itself the type that ReductorModule_SettingsCursorFactory derives from the
 * app-stage cursor. Each get() asks the settings-cursor provider again, and a null result is
 * rejected with a NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_HubSettingsCursorFactory implements Factory<Cursor<HubSettings>> {
  public final ReductorModule module;

  /**
   * Source of the settings-level cursor that the hub cursor is derived from, fetched anew each
   * time get() runs.
   */
  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  public ReductorModule_HubSettingsCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {  
    this.module = module;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
  }

  @Override
  public Cursor<HubSettings> get() {  
    // The null check turns a null from hubSettingsCursor into an immediate failure at injection
    // time.
    return Preconditions.checkNotNull(
        module.hubSettingsCursor(appSettingsCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<HubSettings>> create(
      ReductorModule module,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {  
    return new ReductorModule_HubSettingsCursorFactory(module, appSettingsCursorProvider);
  }

  /** Proxies {@link ReductorModule#hubSettingsCursor(Cursor)}. */
  public static Cursor<HubSettings> proxyHubSettingsCursor(  ReductorModule instance, Cursor<AppSettings.State> appSettingsCursor) {
    // Passes the given settings cursor straight through, with no null check on the result.
    return instance.hubSettingsCursor(appSettingsCursor);
  }
}
