/*
 * Supplies a Cursor over AppNavigation.State by reading the app-stage cursor from a provider and
 * passing it to ReductorModule.navigationCursor. Each get() calls the provider again, so sharing
 * depends on that provider's scope. If the module returns null, a NullPointerException is thrown
 * instead of the cursor being handed on.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_NavigationCursorFactory implements Factory<Cursor<AppNavigation.State>> {
  public final ReductorModule module;

  /**
   * Source of the app-stage cursor, read on every get() and never in the constructor.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_NavigationCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppNavigation.State> get() {  
    // checkNotNull returns its argument unchanged when it is not null, so a successful get()
    // yields the module's own cursor object.
    return Preconditions.checkNotNull(
        module.navigationCursor(appStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppNavigation.State>> create(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    return new ReductorModule_NavigationCursorFactory(module, appStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#navigationCursor(Cursor)}. */
  public static Cursor<AppNavigation.State> proxyNavigationCursor(  ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Skips the null check that get() performs.
    return instance.navigationCursor(appStateCursor);
  }
}
