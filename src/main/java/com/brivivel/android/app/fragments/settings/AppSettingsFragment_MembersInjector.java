/*
 * Sets appId, rpcApi and userProfileProvider on an AppSettingsFragment from three providers.
 * AppSettingsFragment declares none of these fields itself, so they come from its superclasses.
 * create is the factory, and each injectMembers call runs get() on every provider again.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  public final Provider<String> appIdProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public AppSettingsFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.appIdProvider = appIdProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new AppSettingsFragment_MembersInjector(appIdProvider, rpcApiProvider, userProfileProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // A null fragment throws NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three assignments are independent: if one provider's get() throws, the fields assigned
    // before it stay set.
    instance.appId = appIdProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
  }
}
