/*
 * Builds GlobalSearchPresenterImpl instances for Dagger. It reads an RPC API, an app color cursor,
 * a hub settings cursor and an app config cursor from their providers and passes them to the
 * presenter's constructor. It then runs member injection on the result. The providers are read on
 * every request, so each presenter gets whatever values they hand out at that moment, and the
 * factory keeps no other state.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchPresenterImpl_Factory implements Factory<GlobalSearchPresenterImpl> {
  /**
   * Runs after the constructor, so injected members are set on a presenter whose cursors and API
   * are already assigned.
   */
  public final MembersInjector<GlobalSearchPresenterImpl> globalSearchPresenterImplMembersInjector;

  /**
   * Each of these providers is asked for a value once per get() call, in the same order as the
   * presenter's constructor parameters.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public GlobalSearchPresenterImpl_Factory(
      MembersInjector<GlobalSearchPresenterImpl> globalSearchPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    this.globalSearchPresenterImplMembersInjector = globalSearchPresenterImplMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.configCursorProvider = configCursorProvider;
  }

  @Override
  public GlobalSearchPresenterImpl get() {
    // Each get() builds a new presenter from the current provider values, then passes it with the
    // members injector to MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
        globalSearchPresenterImplMembersInjector,
        new GlobalSearchPresenterImpl(
            rpcApiProvider.get(),
            appColorsCursorProvider.get(),
            hubSettingsCursorProvider.get(),
            configCursorProvider.get()));
  }

  /**
   * Wraps the given injector and providers in a new factory without reading any provider; values
   * are first requested when get() runs.
   */
  public static Factory<GlobalSearchPresenterImpl> create(
      MembersInjector<GlobalSearchPresenterImpl> globalSearchPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    return new GlobalSearchPresenterImpl_Factory(
        globalSearchPresenterImplMembersInjector,
        rpcApiProvider,
        appColorsCursorProvider,
        hubSettingsCursorProvider,
        configCursorProvider);
  }
}
