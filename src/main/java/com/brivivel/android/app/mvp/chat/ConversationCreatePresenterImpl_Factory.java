/*
 * Produces ConversationCreatePresenterImpl objects in two steps: four value providers feed the
 * constructor, and then the stored members injector completes the object. No instance is kept, so
 * each get call asks every provider again and returns a new presenter.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationCreatePresenterImpl_Factory implements Factory<ConversationCreatePresenterImpl> {
  public final MembersInjector<ConversationCreatePresenterImpl> conversationCreatePresenterImplMembersInjector;
  /**
   * Supplies the String passed as the constructor's first argument; which String binding this is
   * depends on how this factory is wired up.
   */
  public final Provider<String> eventIdProvider;
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<ConversationsProvider> conversationsProvider;

  public ConversationCreatePresenterImpl_Factory(MembersInjector<ConversationCreatePresenterImpl> conversationCreatePresenterImplMembersInjector, Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationsProvider> conversationsProvider) {  
    this.conversationCreatePresenterImplMembersInjector = conversationCreatePresenterImplMembersInjector;
    this.eventIdProvider = eventIdProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.conversationsProvider = conversationsProvider;
  }

  /**
   * Arguments are read in the constructor's order: event id, app metadata helper, user profile,
   * conversations. If any provider's get throws, no presenter is built and the members injector
   * never runs.
   */
  @Override public ConversationCreatePresenterImpl get() {    
    return MembersInjectors.injectMembers(
        conversationCreatePresenterImplMembersInjector, new ConversationCreatePresenterImpl(eventIdProvider.get(), appMetadataHelperProvider.get(), userProfileProvider.get(), conversationsProvider.get()));
  }

  /**
   * Same as calling the constructor directly; it adds no validation or caching of its own.
   */
  public static Factory<ConversationCreatePresenterImpl> create(MembersInjector<ConversationCreatePresenterImpl> conversationCreatePresenterImplMembersInjector, Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationsProvider> conversationsProvider) {  
    return new ConversationCreatePresenterImpl_Factory(conversationCreatePresenterImplMembersInjector, eventIdProvider, appMetadataHelperProvider, userProfileProvider, conversationsProvider);
  }
}
