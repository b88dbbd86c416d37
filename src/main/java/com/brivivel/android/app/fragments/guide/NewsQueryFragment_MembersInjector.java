package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link NewsQueryFragment}.
 *
 * @generated
 */
@SuppressWarnings("all")
public final class NewsQueryFragment_MembersInjector
    implements MembersInjector<NewsQueryFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public NewsQueryFragment_MembersInjector(Provider<RpcApi> rpcApiProvider) {
    this.rpcApiProvider = rpcApiProvider;
  }

  public static MembersInjector<NewsQueryFragment> create(
      Provider<RpcApi> rpcApiProvider) {
    return new NewsQueryFragment_MembersInjector(rpcApiProvider);
  }

  /**
   * Injects {@code rpcApi} into the given {@link NewsQueryFragment} instance.
   */
  @Override
  public void injectMembers(NewsQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Injects the {@code rpcApi} member of the given instance.
   */
  public static void injectRpcApi(NewsQueryFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
