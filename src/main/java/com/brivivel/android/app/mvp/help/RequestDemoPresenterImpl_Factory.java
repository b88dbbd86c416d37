/*
 * Builds RequestDemoPresenterImpl objects for Dagger. get() asks rpcApiProvider and then
 * userProfileProvider for one value each, passes them to the presenter's constructor, and then
 * runs the stored members injector on the new object. The factory keeps only final references set
 * once, so each get() call yields a separately constructed presenter.
 */
package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDemoPresenterImpl_Factory implements Factory<RequestDemoPresenterImpl> {
  /**
   * Applied after construction, so anything it sets is filled in only after the constructor has
   * already run with the two provider values.
   */
  public final MembersInjector<RequestDemoPresenterImpl> requestDemoPresenterImplMembersInjector;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public RequestDemoPresenterImpl_Factory(
      MembersInjector<RequestDemoPresenterImpl> requestDemoPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.requestDemoPresenterImplMembersInjector = requestDemoPresenterImplMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RequestDemoPresenterImpl get() {
    // The constructed presenter and the members injector go to MembersInjectors.injectMembers, and
    // its result is what callers receive.
    return MembersInjectors.injectMembers(
        requestDemoPresenterImplMembersInjector,
        new RequestDemoPresenterImpl(rpcApiProvider.get(), userProfileProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor with the same three arguments; it adds no
   * caching.
   */
  public static Factory<RequestDemoPresenterImpl> create(
      MembersInjector<RequestDemoPresenterImpl> requestDemoPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new RequestDemoPresenterImpl_Factory(
        requestDemoPresenterImplMembersInjector, rpcApiProvider, userProfileProvider);
  }
}
