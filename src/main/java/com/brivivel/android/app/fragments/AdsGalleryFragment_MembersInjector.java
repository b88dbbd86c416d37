/*
 * Fills the fragment's objectMapper and mKeenHelper fields from Dagger providers, calling get once
 * per field on each injection. injectMembers throws a NullPointerException for a null fragment.
 * The static inject methods each set one field without that check. The mapper has to be in place
 * before the fragment's onCreate, which parses the advertisement with it.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsGalleryFragment_MembersInjector implements MembersInjector<AdsGalleryFragment> {
  public final Provider<ObjectMapper> objectMapperProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  public AdsGalleryFragment_MembersInjector(Provider<ObjectMapper> objectMapperProvider, Provider<KeenHelper> mKeenHelperProvider) {  
    this.objectMapperProvider = objectMapperProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(AdsGalleryFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.objectMapper = objectMapperProvider.get();
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  public static MembersInjector<AdsGalleryFragment> create(Provider<ObjectMapper> objectMapperProvider, Provider<KeenHelper> mKeenHelperProvider) {  
    return new AdsGalleryFragment_MembersInjector(objectMapperProvider, mKeenHelperProvider);
  }

  /**
   * Calls get at the time of each call, so whether the fragment receives a shared or a fresh
   * mapper depends on the provider's scope.
   */
  public static void injectObjectMapper(AdsGalleryFragment instance, Provider<ObjectMapper> objectMapperProvider) {  
    instance.objectMapper = objectMapperProvider.get();
  }

  /**
   * Sets only the analytics helper, which the ad button and the target header use when tapped.
   */
  public static void injectMKeenHelper(AdsGalleryFragment instance, Provider<KeenHelper> mKeenHelperProvider) {  
    instance.mKeenHelper = mKeenHelperProvider.get();
  }
}
