/*
 * Hands Dagger the GlobalAppEpic from MessageCaching.Epics.onGlobalClear, with its Persister
 * dependency resolved through a Provider. Only get() and create are offered, so there is no direct
 * unchecked call path.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCaching_Epics_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  public final MessageCaching.Epics module;

  public final Provider<Persister> persisterProvider;

  public MessageCaching_Epics_OnGlobalClearFactory(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The Persister is obtained from the provider on each get(), and onGlobalClear is invoked anew
    // every time.
    GlobalAppEpic epic = module.onGlobalClear(persisterProvider.get());
    // A null epic fails here with a NullPointerException carrying this message instead of being
    // returned.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static Factory<GlobalAppEpic> create(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {  
    return new MessageCaching_Epics_OnGlobalClearFactory(module, persisterProvider);
  }
}
