/*
 * Dagger factory that builds a RatingPanelController from five providers. get() calls every
 * provider each time and passes the results in the constructor's parameter order, so whether
 * dependencies are shared depends on how each provider is scoped. The static create method only
 * wraps the five providers in a new factory.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPanelController_Factory implements Factory<RatingPanelController> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public RatingPanelController_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
  }

  @Override
  public RatingPanelController get() {
    // The argument order follows the constructor (api, briefcase helper, metadata helper, flow
    // utils, cursor), not the order of the fields in the controller.
    return new RatingPanelController(
        rpcApiProvider.get(),
        briefcaseHelperProvider.get(),
        appMetadataHelperProvider.get(),
        flowUtilsProvider.get(),
        hubSettingsCursorProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static Factory<RatingPanelController> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    return new RatingPanelController_Factory(
        rpcApiProvider,
        briefcaseHelperProvider,
        appMetadataHelperProvider,
        flowUtilsProvider,
        hubSettingsCursorProvider);
  }
}
