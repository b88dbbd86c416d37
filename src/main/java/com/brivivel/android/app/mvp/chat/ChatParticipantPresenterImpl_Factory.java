/*
 * Supplies ChatParticipantPresenterImpl instances for Dagger. get() requests an RpcApi and a
 * UserProfileProvider from their providers, passes them to the presenter's constructor, and then
 * applies the members injector to the new object.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatParticipantPresenterImpl_Factory
    implements Factory<ChatParticipantPresenterImpl> {
  public final MembersInjector<ChatParticipantPresenterImpl>
      chatParticipantPresenterImplMembersInjector;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public ChatParticipantPresenterImpl_Factory(
      MembersInjector<ChatParticipantPresenterImpl> chatParticipantPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.chatParticipantPresenterImplMembersInjector = chatParticipantPresenterImplMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ChatParticipantPresenterImpl get() {
    // Both providers are queried on every call, so whether presenters share an RpcApi depends on
    // how those providers are scoped. Member injection follows construction.
    return MembersInjectors.injectMembers(
        chatParticipantPresenterImplMembersInjector,
        new ChatParticipantPresenterImpl(rpcApiProvider.get(), userProfileProvider.get()));
  }

  /**
   * Static entry point that stores the three arguments in a new factory without calling any
   * provider.
   */
  public static Factory<ChatParticipantPresenterImpl> create(
      MembersInjector<ChatParticipantPresenterImpl> chatParticipantPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ChatParticipantPresenterImpl_Factory(
        chatParticipantPresenterImplMembersInjector, rpcApiProvider, userProfileProvider);
  }
}
