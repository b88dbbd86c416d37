/*
 * Builds ChatPresenterImpl objects on request: the five value providers feed the presenter's
 * constructor, and the stored members injector then completes the new object. The constructor and
 * create only store their arguments. All the work happens in get, which reads every provider again
 * on each call and caches nothing, so each call returns a new presenter.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterImpl_Factory implements Factory<ChatPresenterImpl> {
  /**
   * Runs after the constructor returns, so anything it injects is not yet set while the
   * ChatPresenterImpl constructor runs.
   */
  public final MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector;
  public final Provider<Context> contextProvider;
  public final Provider<String> eventIdProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<MessagesProvider> messagesProvider;
  public final Provider<ConversationsProvider> conversationsProvider;

  public ChatPresenterImpl_Factory(MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<UserProfileProvider> userProfileProvider, Provider<MessagesProvider> messagesProvider, Provider<ConversationsProvider> conversationsProvider) {  
    this.chatPresenterImplMembersInjector = chatPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
    this.eventIdProvider = eventIdProvider;
    this.userProfileProvider = userProfileProvider;
    this.messagesProvider = messagesProvider;
    this.conversationsProvider = conversationsProvider;
  }

  /**
   * Provider values are read in the constructor's parameter order: context, event id, user
   * profile, messages, conversations. injectMembers runs on the finished object and returns that
   * same instance.
   */
  @Override public ChatPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        chatPresenterImplMembersInjector, new ChatPresenterImpl(contextProvider.get(), eventIdProvider.get(), userProfileProvider.get(), messagesProvider.get(), conversationsProvider.get()));
  }

  /**
   * Mirrors the constructor argument for argument and adds no checks; a null provider only fails
   * later, when get calls it.
   */
  public static Factory<ChatPresenterImpl> create(MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<UserProfileProvider> userProfileProvider, Provider<MessagesProvider> messagesProvider, Provider<ConversationsProvider> conversationsProvider) {  
    return new ChatPresenterImpl_Factory(chatPresenterImplMembersInjector, contextProvider, eventIdProvider, userProfileProvider, messagesProvider, conversationsProvider);
  }
}
