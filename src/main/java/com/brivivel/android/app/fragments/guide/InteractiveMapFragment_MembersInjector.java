/*
 * Sets the mKeenHelper field of an InteractiveMapFragment from a Provider supplied at construction
 * or through create. injectMembers throws on a null fragment before asking the Provider for a
 * value. injectMKeenHelper sets the same field from a Provider passed per call, without that
 * check. Every injection calls get() anew.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveMapFragment_MembersInjector implements MembersInjector<InteractiveMapFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public InteractiveMapFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  public static MembersInjector<InteractiveMapFragment> create(Provider<KeenHelper> mKeenHelperProvider) {
    return new InteractiveMapFragment_MembersInjector(mKeenHelperProvider);
  }

  @Override
  public void injectMembers(InteractiveMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  public static void injectMKeenHelper(InteractiveMapFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }
}
