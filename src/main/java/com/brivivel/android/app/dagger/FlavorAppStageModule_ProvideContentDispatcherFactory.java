/*
 * Supplies the ContentDispatcher from FlavorAppStageModule.provideContentDispatcher, which takes
 * no dependencies. It throws NullPointerException with the message below if that method returns
 * null.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.ui.navigation.ContentDispatcher;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FlavorAppStageModule_ProvideContentDispatcherFactory implements Factory<ContentDispatcher> {
  public final FlavorAppStageModule module;

  public FlavorAppStageModule_ProvideContentDispatcherFactory(FlavorAppStageModule module) {
    this.module = module;
  }

  @Override
  public ContentDispatcher get() {
    // The module method runs again on each get, because nothing is cached in this class.
    ContentDispatcher provided = module.provideContentDispatcher();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ContentDispatcher> create(FlavorAppStageModule module) {
    return new FlavorAppStageModule_ProvideContentDispatcherFactory(module);
  }
}
