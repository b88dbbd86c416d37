/*
 * Builds the dependency graph for the photo camera and crop screens. The Builder takes a
 * SystemModule, and the constructor wires one chain of providers from it. The app context from the
 * module feeds both presenter factories. Each presenter implementation provider is reused, through
 * an unchecked cast, as the provider for its presenter interface, and the matching fragment
 * injector reads from that provider. Nothing here caches what the factories return, so each inject
 * call asks the chain again.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.SystemModule_ProvideAppContextFactory;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment_MembersInjector;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl_Factory;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.mvp.camera.CropperPresenterImpl;
import com.brivivel.android.app.mvp.camera.CropperPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPhotoComponent implements PhotoComponent {
  public Provider<Context> provideAppContextProvider;

  public Provider<CameraPresenterImpl> cameraPresenterImplProvider;

  public Provider<CameraPresenter> cameraPresenterProvider;

  public MembersInjector<PhotoCameraFragment> photoCameraFragmentMembersInjector;

  public Provider<CropperPresenterImpl> cropperPresenterImplProvider;

  public Provider<CropperPresenter> cropperPresenterProvider;

  public MembersInjector<CropPhotoFragment> cropPhotoFragmentMembersInjector;

  public DaggerPhotoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        new SystemModule_ProvideAppContextFactory(builder.systemModule);

    // The no-op members injector means the presenter gets no field injection after it is built, so
    // only its constructor arguments come from this graph.
    this.cameraPresenterImplProvider =
        new CameraPresenterImpl_Factory(
            (MembersInjector) MembersInjectors.noOp(), provideAppContextProvider);

    // The raw cast lets the implementation provider serve as the interface provider. It is only
    // sound while CameraPresenterImpl is a CameraPresenter, and the compiler does not check this
    // because the cast is raw.
    this.cameraPresenterProvider = (Provider) cameraPresenterImplProvider;

    this.photoCameraFragmentMembersInjector =
        new PhotoCameraFragment_MembersInjector(cameraPresenterProvider);

    this.cropperPresenterImplProvider =
        new CropperPresenterImpl_Factory(
            (MembersInjector) MembersInjectors.noOp(), provideAppContextProvider);

    // Same cast as for the camera presenter, with the same rule for CropperPresenterImpl and
    // CropperPresenter.
    this.cropperPresenterProvider = (Provider) cropperPresenterImplProvider;

    this.cropPhotoFragmentMembersInjector =
        new CropPhotoFragment_MembersInjector(cropperPresenterProvider);
  }

  @Override
  public void inject(PhotoCameraFragment photoCameraFragment) {
    // Sets the fragment's injected fields from the camera presenter provider, and calling it again
    // on the same fragment fetches from that provider again.
    photoCameraFragmentMembersInjector.injectMembers(photoCameraFragment);
  }

  @Override
  public void inject(CropPhotoFragment cropPhotoFragment) {
    cropPhotoFragmentMembersInjector.injectMembers(cropPhotoFragment);
  }

  public static final class Builder {
    public SystemModule systemModule;

    public Builder() {}

    /**
     * Fails with IllegalStateException naming the module class if systemModule was never set,
     * because initialize passes builder.systemModule straight into the context factory.
     */
    public PhotoComponent build() {
      if (systemModule == null) {
        throw new IllegalStateException(SystemModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, then returns the builder so calls chain, as
     * in builder().systemModule(m).build().
     */
    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException();
      }
      this.systemModule = systemModule;
      return this;
    }
  }
}
