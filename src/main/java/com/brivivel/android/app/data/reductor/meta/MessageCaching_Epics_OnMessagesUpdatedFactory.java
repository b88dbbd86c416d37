/*
 * Hands Dagger the GlobalAppEpic from MessageCaching.Epics.onMessagesUpdated, with the Persister
 * argument resolved through a Provider. get() null-checks the epic, and proxyOnMessagesUpdated
 * calls the module method directly with a Persister the caller supplies.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCaching_Epics_OnMessagesUpdatedFactory implements Factory<GlobalAppEpic> {
  public final MessageCaching.Epics module;

  public final Provider<Persister> persisterProvider;

  public MessageCaching_Epics_OnMessagesUpdatedFactory(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The provider is read on every get(), so the Persister is resolved only when the epic is
    // requested and the epic is rebuilt each time.
    GlobalAppEpic epic = module.onMessagesUpdated(persisterProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {  
    return new MessageCaching_Epics_OnMessagesUpdatedFactory(module, persisterProvider);
  }

  /**
   * This skips both the provider and the null check and returns onMessagesUpdated's result
   * unchanged.
   */
  public static GlobalAppEpic proxyOnMessagesUpdated(MessageCaching.Epics instance,
      Persister persister) {
    return instance.onMessagesUpdated(persister);
  }
}
