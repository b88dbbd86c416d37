/*
 * Supplies CameraPresenterImpl instances for Dagger. Each get() builds a presenter from a freshly
 * requested Context and then hands it to the members injector for field and method injection.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenterImpl_Factory implements Factory<CameraPresenterImpl> {
  public final MembersInjector<CameraPresenterImpl> cameraPresenterImplMembersInjector;

  public final Provider<Context> contextProvider;

  public CameraPresenterImpl_Factory(
      MembersInjector<CameraPresenterImpl> cameraPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    this.cameraPresenterImplMembersInjector = cameraPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraPresenterImpl get() {
    // The constructor runs before member injection, so the presenter's constructor cannot rely on
    // injected members. injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        cameraPresenterImplMembersInjector, new CameraPresenterImpl(contextProvider.get()));
  }

  public static Factory<CameraPresenterImpl> create(
      MembersInjector<CameraPresenterImpl> cameraPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    return new CameraPresenterImpl_Factory(cameraPresenterImplMembersInjector, contextProvider);
  }
}
