/*
 * Supplies Dagger with the GlobalAppEpic from ChatBlocks.Epics.onBlacklistUpdated. It resolves the
 * Persister that method takes through a Provider each time get() is called and refuses a null
 * result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocks_Epics_OnBlacklistUpdatedFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  /**
   * Only read inside get(), so building this factory does not require a Persister to exist yet.
   */
  public final Provider<Persister> persisterProvider;

  public ChatBlocks_Epics_OnBlacklistUpdatedFactory(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call passes whatever Persister the Provider yields at that moment; this factory keeps
    // no reference to it.
    GlobalAppEpic provided = module.onBlacklistUpdated(persisterProvider.get());
    // The binding is not @Nullable, so null is refused here rather than passed on.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalAppEpic> create(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    return new ChatBlocks_Epics_OnBlacklistUpdatedFactory(module, persisterProvider);
  }

  /**
   * Takes the Persister directly from the caller and skips the null check that get() performs.
   */
  public static GlobalAppEpic proxyOnBlacklistUpdated(ChatBlocks.Epics instance, Persister persister) {
    return instance.onBlacklistUpdated(persister);
  }
}
