/*
 * Supplies a GlobalAppEpic to Dagger by passing an RpcApi from its Provider to the sync method of
 * the held Briefcases.BriefcasesEpics module, refusing a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Briefcases_BriefcasesEpics_SyncFactory implements Factory<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Briefcases_BriefcasesEpics_SyncFactory(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Every get() calls module.sync again with a freshly requested RpcApi; this factory caches
    // neither the RpcApi nor the epic.
    GlobalAppEpic provided = module.sync(rpcApiProvider.get());
    // A non-@Nullable binding must not yield null, so a null epic is stopped with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Briefcases_BriefcasesEpics_SyncFactory(module, rpcApiProvider);
  }
}
