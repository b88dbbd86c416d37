/*
 * Injects a CropperPresenter into CropPhotoFragment through Dagger's MembersInjector.
 * injectMembers takes one value from the stored provider and assigns it to cropperPresenter. The
 * static injectCropperPresenter does the same assignment from whatever provider is passed in.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.CropperPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropPhotoFragment_MembersInjector implements MembersInjector<CropPhotoFragment> {
  public final Provider<CropperPresenter> cropperPresenterProvider;

  public CropPhotoFragment_MembersInjector(Provider<CropperPresenter> cropperPresenterProvider) {  
    this.cropperPresenterProvider = cropperPresenterProvider;
  }

  public static MembersInjector<CropPhotoFragment> create(
      Provider<CropperPresenter> cropperPresenterProvider) {  
      return new CropPhotoFragment_MembersInjector(cropperPresenterProvider);
  }

  @Override
  public void injectMembers(CropPhotoFragment instance) {  
    // A null fragment raises NullPointerException before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cropperPresenter = cropperPresenterProvider.get();
  }

  /**
   * Has no null check. Each call asks the provider again, so repeated calls may assign a different
   * presenter depending on the binding.
   */
  public static void injectCropperPresenter(CropPhotoFragment instance,
      Provider<CropperPresenter> cropperPresenterProvider) {
    instance.cropperPresenter = cropperPresenterProvider.get();
  }
}
