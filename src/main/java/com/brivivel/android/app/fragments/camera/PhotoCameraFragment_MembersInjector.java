/*
 * Injects a CameraPresenter into PhotoCameraFragment through Dagger's MembersInjector.
 * injectMembers takes one value from the stored provider and assigns it to cameraPresenter. The
 * static injectCameraPresenter does the same assignment from whatever provider is passed in.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.CameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCameraFragment_MembersInjector implements MembersInjector<PhotoCameraFragment> {
  public final Provider<CameraPresenter> cameraPresenterProvider;

  public PhotoCameraFragment_MembersInjector(Provider<CameraPresenter> cameraPresenterProvider) {  
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  public static MembersInjector<PhotoCameraFragment> create(
      Provider<CameraPresenter> cameraPresenterProvider) {  
      return new PhotoCameraFragment_MembersInjector(cameraPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoCameraFragment instance) {  
    // A null fragment raises NullPointerException before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cameraPresenter = cameraPresenterProvider.get();
  }

  /**
   * Has no null check. Each call asks the provider again, so repeated calls may assign a different
   * presenter depending on the binding.
   */
  public static void injectCameraPresenter(PhotoCameraFragment instance,
      Provider<CameraPresenter> cameraPresenterProvider) {
    instance.cameraPresenter = cameraPresenterProvider.get();
  }
}
