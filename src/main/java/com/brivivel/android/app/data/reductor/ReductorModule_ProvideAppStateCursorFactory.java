/*
 * Supplies the Cursor<AppStageState> that several other factories here take as input. It builds
 * the cursor by passing an app id, an event id and the GlobalAppState cursor to
 * ReductorModule.provideAppStateCursor. All three providers are called on every get(), in argument
 * order: app id, then event id, then meta state. A null result from the module throws a
 * NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_ProvideAppStateCursorFactory implements Factory<Cursor<AppStageState>> {
  public final ReductorModule module;

  /**
   * The app id and event id arrive as plain String bindings; any qualifiers that tell the two
   * apart belong to the module and are not visible here.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  /**
   * Source of the global meta-state cursor that the app-stage cursor is built from.
   */
  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public ReductorModule_ProvideAppStateCursorFactory(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {  
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AppStageState> get() {  
    // Java evaluates the arguments left to right, so if a provider throws, the providers after it
    // are never called for that get().
    return Preconditions.checkNotNull(
        module.provideAppStateCursor(appIdProvider.get(), eventIdProvider.get(), metaStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppStageState>> create(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {  
    return new ReductorModule_ProvideAppStateCursorFactory(module, appIdProvider, eventIdProvider, metaStateCursorProvider);
  }

  /** Proxies {@link ReductorModule#provideAppStateCursor(String, String, Cursor)}. */
  public static Cursor<AppStageState> proxyProvideAppStateCursor(  ReductorModule instance, String appId, String eventId, Cursor<GlobalAppState> metaStateCursor) {
    // Calls the module with values the caller supplies, with no providers involved and no null
    // check.
    return instance.provideAppStateCursor(appId, eventId, metaStateCursor);
  }
}
