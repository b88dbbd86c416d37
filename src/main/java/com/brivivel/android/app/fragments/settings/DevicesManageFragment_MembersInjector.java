/*
 * Sets the rpcApi field of a DevicesManageFragment from a provider. create builds the injector,
 * and injectMembers calls get() on every use and rejects a null fragment with
 * NullPointerException.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesManageFragment_MembersInjector implements MembersInjector<DevicesManageFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public DevicesManageFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider) {
    this.rpcApiProvider = rpcApiProvider;
  }

  public static MembersInjector<DevicesManageFragment> create(
      Provider<RpcApi> rpcApiProvider) {
    return new DevicesManageFragment_MembersInjector(rpcApiProvider);
  }

  @Override
  public void injectMembers(DevicesManageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must be set before onViewCreated calls load, which uses rpcApi.
    instance.rpcApi = rpcApiProvider.get();
  }
}
