/*
 * Supplies a Cursor over Leaderboard.State by reading the app-stage cursor from a provider and
 * passing it to ReductorModule.leaderboardCursor. Every get() calls the provider again and then
 * checks the module's result. A null result throws a NullPointerException, so consumers never
 * receive a null cursor through get().
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_LeaderboardCursorFactory implements Factory<Cursor<Leaderboard.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_LeaderboardCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Leaderboard.State> get() {  
    // The provider is read here rather than in the constructor, so the app-stage cursor is
    // resolved lazily, on first use.
    return Preconditions.checkNotNull(
        module.leaderboardCursor(appStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<Leaderboard.State>> create(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {  
    return new ReductorModule_LeaderboardCursorFactory(module, appStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#leaderboardCursor(Cursor)}. */
  public static Cursor<Leaderboard.State> proxyLeaderboardCursor(  ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Direct call into the module, with no null check on what it returns.
    return instance.leaderboardCursor(appStateCursor);
  }
}
