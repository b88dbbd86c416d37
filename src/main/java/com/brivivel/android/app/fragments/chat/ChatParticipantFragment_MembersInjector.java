/*
 * Fills a ChatParticipantFragment's participant presenter and event blocks presenter from two
 * providers. injectMembers sets both fields after rejecting a null fragment. injectPresenter and
 * injectBlocksPresenter each set one field without that check. Each call takes a value from its
 * provider again.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatParticipantFragment_MembersInjector implements MembersInjector<ChatParticipantFragment> {
  public final Provider<ChatParticipantPresenter> presenterProvider;

  public final Provider<EventBlocksPresenter> blocksPresenterProvider;

  public ChatParticipantFragment_MembersInjector(Provider<ChatParticipantPresenter> presenterProvider, Provider<EventBlocksPresenter> blocksPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.blocksPresenterProvider = blocksPresenterProvider;
  }

  public static MembersInjector<ChatParticipantFragment> create(Provider<ChatParticipantPresenter> presenterProvider, Provider<EventBlocksPresenter> blocksPresenterProvider) {
    return new ChatParticipantFragment_MembersInjector(presenterProvider, blocksPresenterProvider);
  }

  @Override
  public void injectMembers(ChatParticipantFragment instance) {
    // Throws before touching any field, so a null fragment is reported with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.blocksPresenter = blocksPresenterProvider.get();
  }

  public static void injectPresenter(ChatParticipantFragment instance, Provider<ChatParticipantPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectBlocksPresenter(ChatParticipantFragment instance, Provider<EventBlocksPresenter> blocksPresenterProvider) {
    instance.blocksPresenter = blocksPresenterProvider.get();
  }
}
