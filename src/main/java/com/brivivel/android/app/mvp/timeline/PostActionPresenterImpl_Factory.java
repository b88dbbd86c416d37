/*
 * Dagger factory that builds a PostActionPresenterImpl from four provided dependencies (a Context,
 * the RPC API, an app metadata helper and the briefcase helper) and then runs the members injector
 * over it. Callers obtain it through create(), which only wraps the five arguments. No provider is
 * touched until get() is called, so each dependency is resolved at the moment of that call.
 */
package com.brivivel.android.app.mvp.timeline;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostActionPresenterImpl_Factory implements Factory<PostActionPresenterImpl> {
  /**
   * Applied after construction, so any field or method injection on the presenter happens once its
   * constructor arguments are already in place.
   */
  public final MembersInjector<PostActionPresenterImpl> postActionPresenterImplMembersInjector;
  public final Provider<Context> contextProvider;
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<AppMetadataHelper> metadataHelperProvider;
  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * Keeps each argument as it is; a null provider is not rejected here and would only fail later,
   * when get() dereferences it.
   */
  public PostActionPresenterImpl_Factory(
      MembersInjector<PostActionPresenterImpl> postActionPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    this.postActionPresenterImplMembersInjector = postActionPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  @Override
  public PostActionPresenterImpl get() {
    // Each get() pulls fresh values from every provider and makes a new presenter;
    // MembersInjectors.injectMembers is given the injector and the built instance and its result is
    // what callers receive.
    return MembersInjectors.injectMembers(postActionPresenterImplMembersInjector, new PostActionPresenterImpl(
        contextProvider.get(), rpcApiProvider.get(), metadataHelperProvider.get(), briefcaseHelperProvider.get()));
  }

  /**
   * Static entry point that only stores the given injector and providers; it neither checks them
   * for null nor calls any of them.
   */
  public static Factory<PostActionPresenterImpl> create(
      MembersInjector<PostActionPresenterImpl> postActionPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new PostActionPresenterImpl_Factory(
        postActionPresenterImplMembersInjector, contextProvider, rpcApiProvider, metadataHelperProvider, briefcaseHelperProvider);
  }
}
