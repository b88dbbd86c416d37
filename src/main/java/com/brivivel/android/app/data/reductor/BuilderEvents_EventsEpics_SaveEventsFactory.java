/*
 * Supplies a GlobalAppEpic by calling BuilderEvents.EventsEpics.saveEvents with the Persister its
 * provider returns. The constructor only stores the module and provider. get does the lookup and
 * the call each time and rejects null. proxySaveEvents runs saveEvents directly on a given module
 * and Persister, with no null check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderEvents_EventsEpics_SaveEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;

  public final Provider<Persister> persisterProvider;

  public BuilderEvents_EventsEpics_SaveEventsFactory(BuilderEvents.EventsEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // checkNotNull passes a non-null epic through. Otherwise it throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.saveEvents(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(BuilderEvents.EventsEpics module,
      Provider<Persister> persisterProvider) {  return new BuilderEvents_EventsEpics_SaveEventsFactory(module, persisterProvider);
  }

  /** Proxies {@link BuilderEvents.EventsEpics#saveEvents} */
  public static GlobalAppEpic proxySaveEvents(BuilderEvents.EventsEpics instance,
      Persister persister) {
    return instance.saveEvents(persister);
  }
}
