/*
 * Creates ConversationListPresenterImpl objects from five injected values plus a members injector.
 * Construction comes first, with each provider read fresh on every get call. Member injection
 * follows on the finished instance, and that instance is what get returns, so two calls give two
 * independent presenters.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListPresenterImpl_Factory implements Factory<ConversationListPresenterImpl> {
  public final MembersInjector<ConversationListPresenterImpl> conversationListPresenterImplMembersInjector;
  /**
   * The Android Context given to the presenter as its first argument; this factory forwards
   * whatever the provider returns without inspecting it.
   */
  public final Provider<Context> contextProvider;
  /**
   * The String for the presenter's second argument; Context comes before it, so the two cannot be
   * confused by type.
   */
  public final Provider<String> eventIdProvider;
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<ConversationsProvider> conversationsProvider;

  public ConversationListPresenterImpl_Factory(MembersInjector<ConversationListPresenterImpl> conversationListPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationsProvider> conversationsProvider) {  
    this.conversationListPresenterImplMembersInjector = conversationListPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
    this.eventIdProvider = eventIdProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.conversationsProvider = conversationsProvider;
  }

  /**
   * Each call performs five provider reads in the constructor's order: context, event id, metadata
   * helper, user profile, conversations. Member injection comes only after these reads.
   */
  @Override public ConversationListPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        conversationListPresenterImplMembersInjector, new ConversationListPresenterImpl(contextProvider.get(), eventIdProvider.get(), appMetadataHelperProvider.get(), userProfileProvider.get(), conversationsProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same six arguments in the same order.
   */
  public static Factory<ConversationListPresenterImpl> create(MembersInjector<ConversationListPresenterImpl> conversationListPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationsProvider> conversationsProvider) {  
    return new ConversationListPresenterImpl_Factory(conversationListPresenterImplMembersInjector, contextProvider, eventIdProvider, appMetadataHelperProvider, userProfileProvider, conversationsProvider);
  }
}
