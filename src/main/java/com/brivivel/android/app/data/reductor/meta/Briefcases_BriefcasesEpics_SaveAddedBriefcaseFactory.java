/*
 * Supplies a GlobalAppEpic to Dagger by calling saveAddedBriefcase on the held
 * Briefcases.BriefcasesEpics module, passing an RpcApi taken from its Provider at request time,
 * and rejecting a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory implements Factory<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;

  /**
   * Resolved only inside get(), so constructing the factory never obtains an RpcApi.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    GlobalAppEpic provided = module.saveAddedBriefcase(rpcApiProvider.get());
    // The binding is not @Nullable, so a null epic fails here instead of reaching the code that
    // injects it.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(module, rpcApiProvider);
  }
}
