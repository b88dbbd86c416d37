/*
 * Fills the presenter field of a CreateConversationFragment from a Dagger Provider. injectMembers
 * throws a NullPointerException for a null fragment before touching the provider; the static
 * injectPresenter does the same assignment without that check.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateConversationFragment_MembersInjector implements MembersInjector<CreateConversationFragment> {
  public final Provider<ConversationCreatePresenter> presenterProvider;

  public CreateConversationFragment_MembersInjector(Provider<ConversationCreatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateConversationFragment> create(Provider<ConversationCreatePresenter> presenterProvider) {
    return new CreateConversationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateConversationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the fragment receives whatever the provider returns
    // at that moment rather than a value kept here.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CreateConversationFragment instance, Provider<ConversationCreatePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
