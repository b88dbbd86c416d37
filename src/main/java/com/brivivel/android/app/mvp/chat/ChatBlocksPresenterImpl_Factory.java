/*
 * Supplies ChatBlocksPresenterImpl instances for Dagger. get() asks each of three providers for
 * its dependency, builds the presenter with the blocks, conversations and user profile providers
 * in that order, and then applies the members injector. The static create method wraps the same
 * four arguments in a new factory.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocksPresenterImpl_Factory
    implements Factory<ChatBlocksPresenterImpl> {
  public final MembersInjector<ChatBlocksPresenterImpl> chatBlocksPresenterImplMembersInjector;

  public final Provider<ConversationsBlocksProvider> blocksProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public ChatBlocksPresenterImpl_Factory(
      MembersInjector<ChatBlocksPresenterImpl> chatBlocksPresenterImplMembersInjector,
      Provider<ConversationsBlocksProvider> blocksProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.chatBlocksPresenterImplMembersInjector = chatBlocksPresenterImplMembersInjector;
    this.blocksProvider = blocksProvider;
    this.conversationsProvider = conversationsProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ChatBlocksPresenterImpl get() {
    // The argument order must match the presenter's constructor, with the blocks provider first.
    // The three dependencies are fetched anew on every get(), and member injection happens only
    // after construction.
    return MembersInjectors.injectMembers(
        chatBlocksPresenterImplMembersInjector,
        new ChatBlocksPresenterImpl(
            blocksProvider.get(), conversationsProvider.get(), userProfileProvider.get()));
  }

  /**
   * Passes its arguments straight to the constructor; nothing is fetched until get() is called.
   */
  public static Factory<ChatBlocksPresenterImpl> create(
      MembersInjector<ChatBlocksPresenterImpl> chatBlocksPresenterImplMembersInjector,
      Provider<ConversationsBlocksProvider> blocksProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ChatBlocksPresenterImpl_Factory(
        chatBlocksPresenterImplMembersInjector,
        blocksProvider,
        conversationsProvider,
        userProfileProvider);
  }
}
