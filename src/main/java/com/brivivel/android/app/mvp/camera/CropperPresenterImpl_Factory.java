/*
 * Supplies CropperPresenterImpl instances for Dagger. get() asks the context provider for a
 * Context on every call, constructs the presenter with it, then runs the members injector on that
 * new object.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropperPresenterImpl_Factory implements Factory<CropperPresenterImpl> {
  public final MembersInjector<CropperPresenterImpl> cropperPresenterImplMembersInjector;

  public final Provider<Context> contextProvider;

  public CropperPresenterImpl_Factory(
      MembersInjector<CropperPresenterImpl> cropperPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    this.cropperPresenterImplMembersInjector = cropperPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CropperPresenterImpl get() {
    // The constructor runs before member injection, so injected fields are still unset while the
    // constructor executes. injectMembers hands back the same instance.
    return MembersInjectors.injectMembers(
        cropperPresenterImplMembersInjector, new CropperPresenterImpl(contextProvider.get()));
  }

  public static Factory<CropperPresenterImpl> create(
      MembersInjector<CropperPresenterImpl> cropperPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    return new CropperPresenterImpl_Factory(cropperPresenterImplMembersInjector, contextProvider);
  }
}
