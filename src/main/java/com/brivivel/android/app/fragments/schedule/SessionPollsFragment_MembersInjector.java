package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionPollsFragment_MembersInjector implements MembersInjector<SessionPollsFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public SessionPollsFragment_MembersInjector(Provider<RpcApi> rpcApiProvider) {
    this.rpcApiProvider = rpcApiProvider;
  }

  public static MembersInjector<SessionPollsFragment> create(Provider<RpcApi> rpcApiProvider) {
    return new SessionPollsFragment_MembersInjector(rpcApiProvider);
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectRpcApi(SessionPollsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
