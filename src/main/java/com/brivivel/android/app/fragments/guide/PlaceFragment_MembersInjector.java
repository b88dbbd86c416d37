/*
 * Puts a GuideActionFabController into a PlaceFragment, either through the MembersInjector
 * interface or through a static helper that takes its own Provider. create only wraps the given
 * Provider. Each injection calls get() once, so whether fragments share one controller depends on
 * how that Provider is scoped.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.GuideActionFabController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceFragment_MembersInjector implements MembersInjector<PlaceFragment> {
  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public PlaceFragment_MembersInjector(
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
  }

  public static MembersInjector<PlaceFragment> create(
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    return new PlaceFragment_MembersInjector(mGuideActionFabControllerProvider);
  }

  @Override
  public void injectMembers(PlaceFragment instance) {
    // A null fragment is rejected up front with a NullPointerException, before any Provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
  }

  public static void injectMGuideActionFabController(PlaceFragment instance,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
  }
}
