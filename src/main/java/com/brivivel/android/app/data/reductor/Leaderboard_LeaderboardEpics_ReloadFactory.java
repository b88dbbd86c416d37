/*
 * Supplies an AppStageEpic from Leaderboard.LeaderboardEpics.reload, fed the RpcApi from its
 * provider. It declares no proxy method, so reload is reached only through get on an instance
 * built by create or the constructor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Leaderboard_LeaderboardEpics_ReloadFactory implements Factory<AppStageEpic> {
  public final Leaderboard.LeaderboardEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Leaderboard_LeaderboardEpics_ReloadFactory(Leaderboard.LeaderboardEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    // Each get fetches the RpcApi and calls reload again. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.reload(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Leaderboard.LeaderboardEpics module,
      Provider<RpcApi> rpcApiProvider) {  return new Leaderboard_LeaderboardEpics_ReloadFactory(module, rpcApiProvider);
  }
}
