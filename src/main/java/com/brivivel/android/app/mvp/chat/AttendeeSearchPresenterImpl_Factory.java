/*
 * Supplies AttendeeSearchPresenterImpl instances for Dagger. On each get() it pulls an RpcApi, a
 * UserProfileProvider and a ConversationsBlocksProvider from their providers, constructs the
 * presenter with them, and then runs the members injector on it. create is the static entry point
 * that wires the four dependencies into a factory.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeSearchPresenterImpl_Factory
    implements Factory<AttendeeSearchPresenterImpl> {
  public final MembersInjector<AttendeeSearchPresenterImpl>
      attendeeSearchPresenterImplMembersInjector;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> profileProvider;

  public final Provider<ConversationsBlocksProvider> blocksProvider;

  public AttendeeSearchPresenterImpl_Factory(
      MembersInjector<AttendeeSearchPresenterImpl> attendeeSearchPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> profileProvider,
      Provider<ConversationsBlocksProvider> blocksProvider) {
    this.attendeeSearchPresenterImplMembersInjector = attendeeSearchPresenterImplMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
    this.profileProvider = profileProvider;
    this.blocksProvider = blocksProvider;
  }

  @Override
  public AttendeeSearchPresenterImpl get() {
    // Provider.get() is called for all three dependencies on every call, so each presenter
    // receives whatever instances those providers return at that moment. Member injection runs
    // only after the constructor.
    return MembersInjectors.injectMembers(
        attendeeSearchPresenterImplMembersInjector,
        new AttendeeSearchPresenterImpl(
            rpcApiProvider.get(), profileProvider.get(), blocksProvider.get()));
  }

  /**
   * Arguments are passed through unchanged, in the same order as the constructor's, and no
   * provider is queried yet.
   */
  public static Factory<AttendeeSearchPresenterImpl> create(
      MembersInjector<AttendeeSearchPresenterImpl> attendeeSearchPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> profileProvider,
      Provider<ConversationsBlocksProvider> blocksProvider) {
    return new AttendeeSearchPresenterImpl_Factory(
        attendeeSearchPresenterImplMembersInjector,
        rpcApiProvider,
        profileProvider,
        blocksProvider);
  }
}
