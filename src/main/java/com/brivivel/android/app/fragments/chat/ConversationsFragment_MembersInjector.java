/*
 * Fills the presenter field of a ConversationsFragment from a Dagger Provider. injectMembers
 * rejects a null fragment with a NullPointerException before reading the provider, while the
 * static injectPresenter sets the same field with no null check.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.ConversationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsFragment_MembersInjector implements MembersInjector<ConversationsFragment> {
  public final Provider<ConversationListPresenter> presenterProvider;

  public ConversationsFragment_MembersInjector(Provider<ConversationListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationsFragment> create(
      Provider<ConversationListPresenter> presenterProvider) {
    return new ConversationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per call, so each injection stores whatever get() returns at that
    // moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ConversationsFragment instance, Provider<ConversationListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
