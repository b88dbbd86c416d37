/*
 * Supplies EventBlocksPresenterImpl instances: an event id String and a
 * ConversationsBlocksProvider go into the constructor, and the members injector finishes the
 * object. Every get call builds a new presenter and reads both providers again.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBlocksPresenterImpl_Factory implements Factory<EventBlocksPresenterImpl> {
  public final MembersInjector<EventBlocksPresenterImpl> eventBlocksPresenterImplMembersInjector;
  public final Provider<String> eventIdProvider;
  /**
   * Supplies the ConversationsBlocksProvider that the presenter receives as its second constructor
   * argument.
   */
  public final Provider<ConversationsBlocksProvider> blocksProvider;

  public EventBlocksPresenterImpl_Factory(MembersInjector<EventBlocksPresenterImpl> eventBlocksPresenterImplMembersInjector, Provider<String> eventIdProvider, Provider<ConversationsBlocksProvider> blocksProvider) {  
    this.eventBlocksPresenterImplMembersInjector = eventBlocksPresenterImplMembersInjector;
    this.eventIdProvider = eventIdProvider;
    this.blocksProvider = blocksProvider;
  }

  /**
   * The event id is read before the blocks provider, matching the constructor. Member injection
   * happens last, on the constructed object.
   */
  @Override public EventBlocksPresenterImpl get() {    
    return MembersInjectors.injectMembers(
        eventBlocksPresenterImplMembersInjector, new EventBlocksPresenterImpl(eventIdProvider.get(), blocksProvider.get()));
  }

  /**
   * Equivalent to the constructor; it stores the arguments without checks.
   */
  public static Factory<EventBlocksPresenterImpl> create(MembersInjector<EventBlocksPresenterImpl> eventBlocksPresenterImplMembersInjector, Provider<String> eventIdProvider, Provider<ConversationsBlocksProvider> blocksProvider) {  
    return new EventBlocksPresenterImpl_Factory(eventBlocksPresenterImplMembersInjector, eventIdProvider, blocksProvider);
  }
}
