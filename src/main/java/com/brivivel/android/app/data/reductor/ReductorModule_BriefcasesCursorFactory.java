/*
 * Supplies a Cursor over Briefcases.State by reading a GlobalAppState cursor from a provider and
 * passing it to ReductorModule.briefcasesCursor. It differs from the attendee and leaderboard
 * factories here in its source: it reads the global, meta-level state, not the AppStageState
 * cursor. Each get() asks the provider again and rejects a null result with a
 * NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_BriefcasesCursorFactory implements Factory<Cursor<Briefcases.State>> {
  public final ReductorModule module;

  /**
   * Holds the global-state cursor source, not the app-stage one, despite sharing the field name
   * used by the stage-based factories.
   */
  public final Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public ReductorModule_BriefcasesCursorFactory(
      ReductorModule module,
      Provider<Cursor<GlobalAppState>> appStateCursorProvider) {  
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Briefcases.State> get() {  
    // If briefcasesCursor returns null, checkNotNull throws with the message shown.
    return Preconditions.checkNotNull(
        module.briefcasesCursor(appStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<Briefcases.State>> create(
      ReductorModule module,
      Provider<Cursor<GlobalAppState>> appStateCursorProvider) {  
    return new ReductorModule_BriefcasesCursorFactory(module, appStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#briefcasesCursor(Cursor)}. */
  public static Cursor<Briefcases.State> proxyBriefcasesCursor(  ReductorModule instance, Cursor<GlobalAppState> appStateCursor) {
    // Calls the module with a cursor the caller already holds, skipping both the provider and the
    // null check.
    return instance.briefcasesCursor(appStateCursor);
  }
}
