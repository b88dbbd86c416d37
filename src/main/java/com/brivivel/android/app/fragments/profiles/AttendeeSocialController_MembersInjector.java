/*
 * Dagger members injector for AttendeeSocialController. It holds one Provider for each injected
 * field and copies values from them into the controller's public fields. injectMembers sets all
 * five fields at once, while the static inject methods each set one field from the Provider they
 * are given. The Factory calls injectMembers right after construction, so a controller obtained
 * through it has all five dependencies before bindView is called.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeSocialController_MembersInjector
    implements MembersInjector<AttendeeSocialController> {
  /**
   * Each Provider is asked for a value on every injection, so whether two controllers share an
   * instance depends on how the Provider is scoped.
   */
  public final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> mMapperProvider;

  public AttendeeSocialController_MembersInjector(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(AttendeeSocialController instance) {
    // Fails fast with a NullPointerException so that a missing controller is never silently
    // skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All five fields are assigned here; a controller injected by this method has none of them
    // left null unless a Provider returns null.
    instance.mProfileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mMapper = mMapperProvider.get();
  }

  /**
   * Static entry point used to wire this injector, for example into
   * AttendeeSocialController_Factory.create.
   */
  public static MembersInjector<AttendeeSocialController> create(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {
    return new AttendeeSocialController_MembersInjector(
        mProfileReactiveDatasetProvider,
        appSettingsProvider,
        mFlowUtilsProvider,
        rpcApiProvider,
        mMapperProvider);
  }

  /**
   * Each static helper sets just one field, so a controller filled this way has only the fields
   * whose helpers were actually called.
   */
  public static void injectMProfileReactiveDataset(
      AttendeeSocialController instance,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {
    instance.mProfileReactiveDataset = mProfileReactiveDatasetProvider.get();
  }

  public static void injectAppSettingsProvider(
      AttendeeSocialController instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  public static void injectMFlowUtils(
      AttendeeSocialController instance, Provider<FlowUtils> mFlowUtilsProvider) {
    instance.mFlowUtils = mFlowUtilsProvider.get();
  }

  public static void injectRpcApi(
      AttendeeSocialController instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectMMapper(
      AttendeeSocialController instance, Provider<ObjectMapper> mMapperProvider) {
    instance.mMapper = mMapperProvider.get();
  }
}
