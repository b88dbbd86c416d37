/*
 * Wraps SystemModule.provideAppContext() as a Factory<Context>. Each get() asks the module again,
 * with no caching in this class.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SystemModule_ProvideAppContextFactory implements Factory<Context> {
  public final SystemModule module;

  public SystemModule_ProvideAppContextFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.provideAppContext();
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // passed on.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static Factory<Context> create(SystemModule module) {
    return new SystemModule_ProvideAppContextFactory(module);
  }
}
