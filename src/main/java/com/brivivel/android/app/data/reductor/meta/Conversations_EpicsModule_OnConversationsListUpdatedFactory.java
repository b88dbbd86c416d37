/*
 * Supplies Dagger with the GlobalAppEpic from
 * Conversations.EpicsModule.onConversationsListUpdated. The Persister that method takes comes from
 * a Provider and is resolved only inside get(), and a null result is refused before it can be
 * injected.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_OnConversationsListUpdatedFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  /**
   * Read only in get(), so this factory can exist before a Persister does.
   */
  public final Provider<Persister> persisterProvider;

  public Conversations_EpicsModule_OnConversationsListUpdatedFactory(
      Conversations.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each get() asks the Provider for a Persister and calls the module method again; neither the
    // Persister nor the epic is stored here.
    GlobalAppEpic provided = module.onConversationsListUpdated(persisterProvider.get());
    // Null would break this non-@Nullable binding, so it fails here rather than wherever the epic
    // is used.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(
      Conversations.EpicsModule module, Provider<Persister> persisterProvider) {
    return new Conversations_EpicsModule_OnConversationsListUpdatedFactory(
        module, persisterProvider);
  }

  /**
   * Takes the Persister straight from the caller and skips the null check done by get().
   */
  public static GlobalAppEpic proxyOnConversationsListUpdated(
      Conversations.EpicsModule instance, Persister persister) {
    return instance.onConversationsListUpdated(persister);
  }
}
