/*
 * Supplies ChatMessageHandlerImpl objects for dependency injection from a members injector and
 * five providers. The constructor and create() only keep references. get() resolves the context,
 * preferences, user profile, conversations and messages providers, builds the handler from them
 * and runs the members injector on it. No instance is reused between calls.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageHandlerImpl_Factory implements Factory<ChatMessageHandlerImpl> {
  /**
   * Runs on the handler after construction, so injected members are set only once the constructor
   * dependencies are in place.
   */
  public final MembersInjector<ChatMessageHandlerImpl> chatMessageHandlerImplMembersInjector;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  /**
   * Unlike the announcement and notification factories in this package, this factory takes no
   * AppMetadataHelper. This field and the two dataset providers below are each resolved once per
   * get().
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<MessagesProvider> messagesProvider;

  /**
   * Keeps references only. No provider is called here, so any failure in resolving a dependency
   * shows up at get(), not at construction.
   */
  public ChatMessageHandlerImpl_Factory(
      MembersInjector<ChatMessageHandlerImpl> chatMessageHandlerImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<MessagesProvider> messagesProvider) {
    this.chatMessageHandlerImplMembersInjector = chatMessageHandlerImplMembersInjector;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userProfileProvider = userProfileProvider;
    this.conversationsProvider = conversationsProvider;
    this.messagesProvider = messagesProvider;
  }

  @Override
  public ChatMessageHandlerImpl get() {
    // Each call resolves all five providers and builds a new ChatMessageHandlerImpl before handing
    // it with the members injector to MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
        chatMessageHandlerImplMembersInjector,
        new ChatMessageHandlerImpl(
            contextProvider.get(),
            appPreferencesProvider.get(),
            userProfileProvider.get(),
            conversationsProvider.get(),
            messagesProvider.get()));
  }

  /**
   * Static entry point that returns the factory through its Factory interface. It does no checks
   * on the arguments, so a null dependency provider fails only when get() uses it.
   */
  public static Factory<ChatMessageHandlerImpl> create(
      MembersInjector<ChatMessageHandlerImpl> chatMessageHandlerImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<MessagesProvider> messagesProvider) {
    return new ChatMessageHandlerImpl_Factory(
        chatMessageHandlerImplMembersInjector,
        contextProvider,
        appPreferencesProvider,
        userProfileProvider,
        conversationsProvider,
        messagesProvider);
  }
}
