/*
 * Builds FindEventPresenterImpl objects around an RpcApi taken from the provider on each get call.
 * The stored members injector then completes each new presenter. No presenter is reused between
 * calls.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindEventPresenterImpl_Factory implements Factory<FindEventPresenterImpl> {
  public final MembersInjector<FindEventPresenterImpl> findEventPresenterImplMembersInjector;
  /**
   * Supplies the RpcApi passed as the presenter's only constructor argument.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public FindEventPresenterImpl_Factory(MembersInjector<FindEventPresenterImpl> findEventPresenterImplMembersInjector, Provider<RpcApi> rpcApiProvider) {  
    this.findEventPresenterImplMembersInjector = findEventPresenterImplMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * Construction happens first and member injection second; if rpcApiProvider.get throws, no
   * presenter is created.
   */
  @Override public FindEventPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        findEventPresenterImplMembersInjector, new FindEventPresenterImpl(rpcApiProvider.get()));
  }

  public static Factory<FindEventPresenterImpl> create(MembersInjector<FindEventPresenterImpl> findEventPresenterImplMembersInjector, Provider<RpcApi> rpcApiProvider) {  
    return new FindEventPresenterImpl_Factory(findEventPresenterImplMembersInjector, rpcApiProvider);
  }
}
