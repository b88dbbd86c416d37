/*
 * Fills the seven @Inject fields of SplashActivity from Dagger Provider instances. The
 * constructor, or the static create factory, stores one provider per field; injectMembers rejects
 * a null activity and then assigns every field from its provider's get(), in field declaration
 * order. The static inject methods each set a single field from a given provider. Whether two
 * injections share an instance depends on the provider's binding scope, since each get() call
 * returns whatever the provider supplies.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  /**
   * Keeps each provider unresolved; nothing is fetched until injectMembers or a static inject
   * method runs.
   */
  public SplashActivity_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider, Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.accessCursorProvider = accessCursorProvider;
  }

  /**
   * Same as the constructor, with the arguments in the same order; returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<SplashActivity> create(Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider, Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    return new SplashActivity_MembersInjector(mKeenHelperProvider, rpcApiProvider,
        mAppMetadataHelperProvider, flowUtilsProvider, appConfigsProvider, appSettingsProvider,
        accessCursorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Throws before any provider is touched, so a null activity resolves no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is overwritten with a fresh get() result, even if it was set before.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.accessCursor = accessCursorProvider.get();
  }

  /**
   * Resolves one provider and overwrites mKeenHelper alone, leaving the other fields as they are.
   */
  public static void injectMKeenHelper(SplashActivity instance,
      Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  public static void injectRpcApi(SplashActivity instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectMAppMetadataHelper(SplashActivity instance,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
  }

  public static void injectFlowUtils(SplashActivity instance,
      Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static void injectAppConfigsProvider(SplashActivity instance,
      Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectAppSettingsProvider(SplashActivity instance,
      Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  /**
   * Sets the Cursor that SplashActivity reads as its access-state stream.
   */
  public static void injectAccessCursor(SplashActivity instance,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    instance.accessCursor = accessCursorProvider.get();
  }
}
