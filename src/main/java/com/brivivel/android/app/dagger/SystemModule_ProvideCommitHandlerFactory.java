/*
 * Wraps SystemModule.provideCommitHandler() as a Factory<Handler>. Every get() calls the module
 * anew, since this class stores only the module.
 */
package com.brivivel.android.app.dagger;

import android.os.Handler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SystemModule_ProvideCommitHandlerFactory implements Factory<Handler> {
  public final SystemModule module;

  public SystemModule_ProvideCommitHandlerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    Handler handler = module.provideCommitHandler();
    // A null Handler from the module raises a NullPointerException with this message here, instead
    // of failing later.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  public static Factory<Handler> create(SystemModule module) {
    return new SystemModule_ProvideCommitHandlerFactory(module);
  }
}
