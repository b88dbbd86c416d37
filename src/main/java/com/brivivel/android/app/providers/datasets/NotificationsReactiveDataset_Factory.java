/*
 * Creates NotificationsReactiveDataset instances for Dagger. It draws SharedPreferences, an
 * ObjectMapper, a write Handler and the RPC API from its providers, runs the constructor, then
 * passes the new object through a MembersInjector.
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
 * Each get() returns a fresh dataset, so keeping one instance per scope has to come from whatever
 * caches this factory's output.
 */
public final class NotificationsReactiveDataset_Factory implements Factory<NotificationsReactiveDataset> {
  public final MembersInjector<NotificationsReactiveDataset> notificationsReactiveDatasetMembersInjector;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<Handler> writeHandlerProvider;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * The RPC API comes last here, whereas BadgeTagsReactiveDataset_Factory puts it second, because
   * each factory follows its own class's constructor order.
   */
  public NotificationsReactiveDataset_Factory(
      MembersInjector<NotificationsReactiveDataset> notificationsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.notificationsReactiveDatasetMembersInjector = notificationsReactiveDatasetMembersInjector;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public NotificationsReactiveDataset get() {
    // The injector works on the object only once the constructor has returned, then gives back
    // that same object. Code in the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        notificationsReactiveDatasetMembersInjector,
        new NotificationsReactiveDataset(
            sharedPreferencesProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get(),
            rpcApiProvider.get()));
  }

  /**
   * Stores the five arguments without calling any of them; nothing is resolved until get().
   */
  public static Factory<NotificationsReactiveDataset> create(
      MembersInjector<NotificationsReactiveDataset> notificationsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new NotificationsReactiveDataset_Factory(notificationsReactiveDatasetMembersInjector, sharedPreferencesProvider, mapperProvider, writeHandlerProvider, rpcApiProvider);
  }
}
