/*
 * Supplies TimelineReactiveDataset instances: get() pulls one value from each of four providers
 * and constructs the dataset with the RPC API first, then the preferences, mapper and write
 * handler. It runs the members injector on the dataset before returning it. The static create()
 * only forwards to the constructor.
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
public final class TimelineReactiveDataset_Factory implements Factory<TimelineReactiveDataset> {
  /**
   * Applied to every new instance after its constructor returns.
   */
  public final MembersInjector<TimelineReactiveDataset> timelineReactiveDatasetMembersInjector;

  /**
   * Unlike the other dataset factories here, the API comes first, matching this constructor's
   * parameter order; since the four types differ, a mismatched order would not compile.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<Handler> writeHandlerProvider;

  public TimelineReactiveDataset_Factory(
      MembersInjector<TimelineReactiveDataset> timelineReactiveDatasetMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    this.timelineReactiveDatasetMembersInjector = timelineReactiveDatasetMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public TimelineReactiveDataset get() {
    // No instance is reused between calls; a new dataset is built and injected each time.
    return MembersInjectors.injectMembers(
        timelineReactiveDatasetMembersInjector,
        new TimelineReactiveDataset(
            rpcApiProvider.get(),
            sharedPreferencesProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get()));
  }

  public static Factory<TimelineReactiveDataset> create(
      MembersInjector<TimelineReactiveDataset> timelineReactiveDatasetMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    return new TimelineReactiveDataset_Factory(
        timelineReactiveDatasetMembersInjector,
        rpcApiProvider,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider);
  }
}
