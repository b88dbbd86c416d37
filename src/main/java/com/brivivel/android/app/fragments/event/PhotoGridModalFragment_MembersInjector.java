/*
 * Injects the single KeenHelper field of a PhotoGridModalFragment from a Dagger provider, through
 * injectMembers, which checks for null, or through the static injectKeenHelper, which does not.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGridModalFragment_MembersInjector implements MembersInjector<PhotoGridModalFragment> {
  public final Provider<KeenHelper> keenHelperProvider;

  public PhotoGridModalFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider) {
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<PhotoGridModalFragment> create(
      Provider<KeenHelper> keenHelperProvider) {
    return new PhotoGridModalFragment_MembersInjector(keenHelperProvider);
  }

  @Override
  public void injectMembers(PhotoGridModalFragment instance) {
    if (instance == null) {
      // Fails fast, so the provider is never queried for a null fragment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectKeenHelper(
      PhotoGridModalFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
