/*
 * Hands Dagger the GlobalAppEpic from UserProfile.EpicsModule.enableSetting, with the RpcApi
 * argument resolved through a Provider. get() and create make up the whole surface.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_EnableSettingFactory implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public UserProfile_EpicsModule_EnableSettingFactory(UserProfile.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The provider is read on every call, so the RpcApi is resolved only when the epic is
    // requested and enableSetting runs each time.
    GlobalAppEpic epic = module.enableSetting(rpcApiProvider.get());
    // A null result from enableSetting stops here as a NullPointerException with this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(UserProfile.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {  
    return new UserProfile_EpicsModule_EnableSettingFactory(module, rpcApiProvider);
  }
}
