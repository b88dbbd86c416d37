/*
 * Sets SponsoredPostsFragment's two injected fields, the timeline aggregator and the object
 * mapper, from the providers it was created with. Each injection calls get on both providers, so
 * what the fragment receives depends on how those providers are scoped.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the timeline aggregator and object mapper of SponsoredPostsFragment.
 */
public final class SponsoredPostsFragment_MembersInjector implements MembersInjector<SponsoredPostsFragment> {
  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  public SponsoredPostsFragment_MembersInjector(Provider<TimeLineAgregator> mTimeLineAgregatorProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<SponsoredPostsFragment> create(Provider<TimeLineAgregator> mTimeLineAgregatorProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SponsoredPostsFragment_MembersInjector(mTimeLineAgregatorProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(SponsoredPostsFragment instance) {
    // A null instance fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
    instance.objectMapper = objectMapperProvider.get();
  }

  /**
   * These static setters each set one field from a provider, without needing an injector instance.
   */
  public static void injectMTimeLineAgregator(SponsoredPostsFragment instance, Provider<TimeLineAgregator> mTimeLineAgregatorProvider) {
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
  }

  public static void injectObjectMapper(SponsoredPostsFragment instance, Provider<ObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }
}
