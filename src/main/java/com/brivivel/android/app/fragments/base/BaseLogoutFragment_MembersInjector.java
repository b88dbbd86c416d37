/*
 * Sets the appId, rpcApi and userProfileProvider fields of a BaseLogoutFragment from Providers,
 * either all together in injectMembers or one at a time through the static injectX methods.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLogoutFragment_MembersInjector
    implements MembersInjector<BaseLogoutFragment> {
  /**
   * This is held as a plain Provider<String>, so which string fills appId depends on what is
   * passed to create or the constructor.
   */
  public final Provider<String> appIdProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public BaseLogoutFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.appIdProvider = appIdProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<BaseLogoutFragment> create(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new BaseLogoutFragment_MembersInjector(appIdProvider, rpcApiProvider, userProfileProvider);
  }

  @Override
  public void injectMembers(BaseLogoutFragment instance) {
    // A null fragment throws before any provider is read; the fields are then set in declaration
    // order.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appId = appIdProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
  }

  /**
   * Each static setter reads its Provider once and writes only its own field.
   */
  public static void injectAppId(BaseLogoutFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectRpcApi(BaseLogoutFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectUserProfileProvider(BaseLogoutFragment instance,
      Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }
}
