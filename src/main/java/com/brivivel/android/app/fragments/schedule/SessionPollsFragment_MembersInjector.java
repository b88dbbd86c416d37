/*
 * Sets a SessionPollsFragment's rpcApi and flowUtils from two providers. create builds an
 * injector. injectMembers calls get() on each provider on every call, while injectRpcApi sets only
 * rpcApi and makes no null check.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionPollsFragment_MembersInjector implements MembersInjector<SessionPollsFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public SessionPollsFragment_MembersInjector(Provider<RpcApi> rpcApiProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  public static MembersInjector<SessionPollsFragment> create(Provider<RpcApi> rpcApiProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new SessionPollsFragment_MembersInjector(rpcApiProvider, flowUtilsProvider);
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {
    // A null fragment fails fast with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static void injectRpcApi(SessionPollsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
