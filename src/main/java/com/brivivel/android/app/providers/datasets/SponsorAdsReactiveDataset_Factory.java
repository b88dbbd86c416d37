/*
 * Produces a SponsorAdsReactiveDataset per get(): the preferences, mapper, write handler and RPC
 * API are each taken from their provider once and passed to the constructor. The members injector
 * then fills the new instance before it is returned. create() builds the factory from the same
 * five arguments, and no other state is kept.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SponsorAdsReactiveDataset_Factory implements Factory<SponsorAdsReactiveDataset> {
  /**
   * Used only in get(), after the constructor, so injected members are set on a fully constructed
   * dataset.
   */
  public final MembersInjector<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetMembersInjector;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<Handler> writeHandlerProvider;

  /**
   * Last constructor argument, after the write handler; the order in get() follows the
   * constructor's parameters.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public SponsorAdsReactiveDataset_Factory(
      MembersInjector<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.sponsorAdsReactiveDatasetMembersInjector = sponsorAdsReactiveDatasetMembersInjector;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public SponsorAdsReactiveDataset get() {
    // Nothing is cached between calls, so two get() calls yield two datasets, each injected
    // separately.
    return MembersInjectors.injectMembers(
        sponsorAdsReactiveDatasetMembersInjector,
        new SponsorAdsReactiveDataset(
            sharedPreferencesProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get(),
            rpcApiProvider.get()));
  }

  public static Factory<SponsorAdsReactiveDataset> create(
      MembersInjector<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new SponsorAdsReactiveDataset_Factory(
        sponsorAdsReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        rpcApiProvider);
  }
}
