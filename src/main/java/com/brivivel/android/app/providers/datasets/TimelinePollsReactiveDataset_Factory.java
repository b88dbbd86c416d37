/*
 * Creates TimelinePollsReactiveDataset objects for injection. get() reads the preferences, mapper,
 * write handler and RPC API from their providers, one call each, and builds the dataset with them
 * in that order. It then hands the dataset to the members injector, which returns the same
 * instance. create() is the static form of the constructor.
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
public final class TimelinePollsReactiveDataset_Factory implements Factory<TimelinePollsReactiveDataset> {
  /**
   * Runs after construction, so anything it injects is not available inside the dataset's
   * constructor.
   */
  public final MembersInjector<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetMembersInjector;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  /**
   * The dataset turns this Handler into its write scheduler, so each get() uses whatever Handler
   * the provider returns at that moment.
   */
  public final Provider<Handler> writeHandlerProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public TimelinePollsReactiveDataset_Factory(
      MembersInjector<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.timelinePollsReactiveDatasetMembersInjector = timelinePollsReactiveDatasetMembersInjector;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public TimelinePollsReactiveDataset get() {
    // Providers are queried in argument order each time, so every call yields a separately
    // constructed dataset.
    return MembersInjectors.injectMembers(
        timelinePollsReactiveDatasetMembersInjector,
        new TimelinePollsReactiveDataset(
            sharedPreferencesProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get(),
            rpcApiProvider.get()));
  }

  public static Factory<TimelinePollsReactiveDataset> create(
      MembersInjector<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new TimelinePollsReactiveDataset_Factory(
        timelinePollsReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        rpcApiProvider);
  }
}
