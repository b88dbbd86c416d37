/*
 * Builds a TimeLineAgregator from four providers: the timeline dataset, the polls dataset, the
 * sponsor ads dataset and the custom items provider. The providers are stored at construction.
 * Each get() call asks every provider once, in that order, and hands the results to a new
 * aggregator. Nothing is cached here, so whether instances are shared depends only on what the
 * providers return.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the four providers, so one factory can serve any number of get() calls.
 */
public final class TimeLineAgregator_Factory implements Factory<TimeLineAgregator> {
  public final Provider<TimelineReactiveDataset> timelineDatasetProvider;

  public final Provider<TimelinePollsReactiveDataset> pollsDatasetProvider;

  public final Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;

  public final Provider<TimeLineCustomItemsProvider> customItemsProvider;

  public TimeLineAgregator_Factory(
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<TimelinePollsReactiveDataset> pollsDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider) {
    this.timelineDatasetProvider = timelineDatasetProvider;
    this.pollsDatasetProvider = pollsDatasetProvider;
    this.sponsorAdsDatasetProvider = sponsorAdsDatasetProvider;
    this.customItemsProvider = customItemsProvider;
  }

  @Override
  public TimeLineAgregator get() {
    // A fresh aggregator is created on every call. The arguments follow the constructor's
    // parameter order: timeline, polls, sponsor ads, custom items.
    return new TimeLineAgregator(
        timelineDatasetProvider.get(),
        pollsDatasetProvider.get(),
        sponsorAdsDatasetProvider.get(),
        customItemsProvider.get());
  }

  /**
   * Only wraps the providers; this gives the same result as calling the constructor directly.
   */
  public static Factory<TimeLineAgregator> create(
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<TimelinePollsReactiveDataset> pollsDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider) {
    return new TimeLineAgregator_Factory(
        timelineDatasetProvider, pollsDatasetProvider, sponsorAdsDatasetProvider, customItemsProvider);
  }
}
