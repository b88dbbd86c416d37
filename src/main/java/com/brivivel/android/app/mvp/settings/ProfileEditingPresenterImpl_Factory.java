/*
 * Builds ProfileEditingPresenterImpl instances for dagger: get() creates a new presenter on each
 * call from the current RPC API and profile provider, then lets the members injector fill any
 * injected members and returns the result.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileEditingPresenterImpl_Factory implements Factory<ProfileEditingPresenterImpl> {
  /**
   * Run on each new presenter after construction.
   */
  public final MembersInjector<ProfileEditingPresenterImpl> profileEditingPresenterImplMembersInjector;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public ProfileEditingPresenterImpl_Factory(
      MembersInjector<ProfileEditingPresenterImpl> profileEditingPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.profileEditingPresenterImplMembersInjector = profileEditingPresenterImplMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ProfileEditingPresenterImpl get() {
    // No caching here: two get() calls yield two separate presenters.
    return MembersInjectors.injectMembers(
        profileEditingPresenterImplMembersInjector,
        new ProfileEditingPresenterImpl(rpcApiProvider.get(), userProfileProvider.get()));
  }

  /**
   * Static form of the constructor, returning a factory over the three given dependencies.
   */
  public static Factory<ProfileEditingPresenterImpl> create(
      MembersInjector<ProfileEditingPresenterImpl> profileEditingPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ProfileEditingPresenterImpl_Factory(
        profileEditingPresenterImplMembersInjector, rpcApiProvider, userProfileProvider);
  }
}
