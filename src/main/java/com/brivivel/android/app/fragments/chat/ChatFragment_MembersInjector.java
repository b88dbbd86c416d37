/*
 * Fills a ChatFragment's conversation presenter and blocks presenter from their providers.
 * injectMembers sets both fields after rejecting a null fragment, and each static helper sets a
 * single field. Every call fetches from the provider again, so sharing depends on how the
 * providers are bound.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenter;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  public final Provider<ChatPresenter> presenterProvider;

  public final Provider<ChatBlocksPresenter> blocksPresenterProvider;

  public ChatFragment_MembersInjector(Provider<ChatPresenter> presenterProvider, Provider<ChatBlocksPresenter> blocksPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.blocksPresenterProvider = blocksPresenterProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ChatPresenter> presenterProvider, Provider<ChatBlocksPresenter> blocksPresenterProvider) {
    return new ChatFragment_MembersInjector(presenterProvider, blocksPresenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Fails early with a clear message on a null fragment. The static helpers below have no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.blocksPresenter = blocksPresenterProvider.get();
  }

  public static void injectPresenter(ChatFragment instance, Provider<ChatPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectBlocksPresenter(ChatFragment instance, Provider<ChatBlocksPresenter> blocksPresenterProvider) {
    instance.blocksPresenter = blocksPresenterProvider.get();
  }
}
