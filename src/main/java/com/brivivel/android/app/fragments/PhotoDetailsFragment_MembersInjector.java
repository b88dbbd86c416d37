/*
 * Supplies the rpcApi field of a PhotoDetailsFragment from a Provider. create makes the injector,
 * and injectMembers rejects a null fragment, then calls get() once.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsFragment_MembersInjector implements MembersInjector<PhotoDetailsFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public PhotoDetailsFragment_MembersInjector(Provider<RpcApi> rpcApiProvider) {
    this.rpcApiProvider = rpcApiProvider;
  }

  public static MembersInjector<PhotoDetailsFragment> create(Provider<RpcApi> rpcApiProvider) {
    return new PhotoDetailsFragment_MembersInjector(rpcApiProvider);
  }

  @Override
  public void injectMembers(PhotoDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
  }
}
