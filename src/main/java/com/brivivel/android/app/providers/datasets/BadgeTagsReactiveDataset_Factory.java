/*
 * Creates BadgeTagsReactiveDataset instances for Dagger. It pulls SharedPreferences, the RPC API,
 * an ObjectMapper and a write Handler from its providers, calls the constructor, then hands the
 * object to a MembersInjector for field injection.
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

/**
 * get() builds a new dataset on each call even though the class is annotated as stage-scoped.
 * Keeping one instance per scope depends on whatever caches this factory's output.
 */
public final class BadgeTagsReactiveDataset_Factory implements Factory<BadgeTagsReactiveDataset> {
  /**
   * Applied to each newly built dataset to fill in its injected fields.
   */
  public final MembersInjector<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetMembersInjector;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> mapperProvider;

  /**
   * Becomes the constructor's writeToDiskHandler argument, the last of the four.
   */
  public final Provider<Handler> writeHandlerProvider;

  public BadgeTagsReactiveDataset_Factory(
      MembersInjector<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    this.badgeTagsReactiveDatasetMembersInjector = badgeTagsReactiveDatasetMembersInjector;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public BadgeTagsReactiveDataset get() {
    // The constructor runs first, then MembersInjectors.injectMembers is called with the injector
    // and the new instance. Anything set by field injection is not yet available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        badgeTagsReactiveDatasetMembersInjector,
        new BadgeTagsReactiveDataset(
            sharedPreferencesProvider.get(),
            rpcApiProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get()));
  }

  /**
   * Takes the same five providers in the same order as the constructor and only wraps them;
   * nothing is fetched until get() is called.
   */
  public static Factory<BadgeTagsReactiveDataset> create(
      MembersInjector<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    return new BadgeTagsReactiveDataset_Factory(
        badgeTagsReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        rpcApiProvider,
        mapperProvider,
        writeHandlerProvider);
  }
}
