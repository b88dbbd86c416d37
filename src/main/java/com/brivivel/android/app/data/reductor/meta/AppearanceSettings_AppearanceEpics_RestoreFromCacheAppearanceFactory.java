package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GlobalAppEpic from AppearanceSettings.AppearanceEpics.restoreFromCacheAppearance, given a
 * Context from its provider.
 */
public final class AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  public final Provider<Context> contextProvider;

  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(AppearanceSettings.AppearanceEpics module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The Context is fetched on each get(), and this factory keeps no copy of it.
    GlobalAppEpic epic = module.restoreFromCacheAppearance(contextProvider.get());
    // A null from restoreFromCacheAppearance fails here with a NullPointerException, not later
    // where the epic is used.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(AppearanceSettings.AppearanceEpics module,
      Provider<Context> contextProvider) {
    // No Context is fetched until get() is called.
    return new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(module, contextProvider);
  }

  /** Proxies {@link AppearanceSettings.AppearanceEpics#restoreFromCacheAppearance}. */
  public static GlobalAppEpic proxyRestoreFromCacheAppearance(AppearanceSettings.AppearanceEpics instance, Context context) {
    // Calls the module method directly, without the null check in get().
    return instance.restoreFromCacheAppearance(context);
  }
}
