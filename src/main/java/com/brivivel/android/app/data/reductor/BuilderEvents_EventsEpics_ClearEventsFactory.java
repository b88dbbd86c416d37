/*
 * Supplies a GlobalAppEpic, not an AppStageEpic, by calling BuilderEvents.EventsEpics.clearEvents
 * with a Persister from its provider. The module and provider are stored once. Every get fetches
 * the Persister, calls clearEvents and insists on a non-null result. proxyClearEvents makes the
 * same call on explicit arguments without that check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderEvents_EventsEpics_ClearEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;

  public final Provider<Persister> persisterProvider;

  public BuilderEvents_EventsEpics_ClearEventsFactory(BuilderEvents.EventsEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // A null from clearEvents becomes a NullPointerException with the message below instead of a
    // null GlobalAppEpic.
    return Preconditions.checkNotNull(
        module.clearEvents(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(BuilderEvents.EventsEpics module,
      Provider<Persister> persisterProvider) {  return new BuilderEvents_EventsEpics_ClearEventsFactory(module, persisterProvider);
  }

  /** Proxies {@link BuilderEvents.EventsEpics#clearEvents} */
  public static GlobalAppEpic proxyClearEvents(BuilderEvents.EventsEpics instance,
      Persister persister) {
    return instance.clearEvents(persister);
  }
}
