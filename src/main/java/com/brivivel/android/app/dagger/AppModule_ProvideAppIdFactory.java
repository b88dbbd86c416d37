/*
 * Supplies the app id by calling AppModule.provideAppId, and throws NullPointerException if the
 * result is null. proxyProvideAppId calls the same method without that check, so it can return
 * null.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  public final AppModule module;

  public AppModule_ProvideAppIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideAppId();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<String> create(AppModule module) {
    return new AppModule_ProvideAppIdFactory(module);
  }

  public static String proxyProvideAppId(AppModule module) {
    return module.provideAppId();
  }
}
