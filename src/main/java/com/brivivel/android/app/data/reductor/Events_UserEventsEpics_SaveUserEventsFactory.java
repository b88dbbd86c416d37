/*
 * Supplies a GlobalAppEpic by calling Events.UserEventsEpics.saveUserEvents with a Persister from
 * its provider. Construction does nothing beyond storing the module and provider. Each get fetches
 * the Persister, calls saveUserEvents and checks the epic for null. proxySaveUserEvents calls
 * saveUserEvents on explicit arguments and returns its result as is.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Events_UserEventsEpics_SaveUserEventsFactory implements Factory<GlobalAppEpic> {
  public final Events.UserEventsEpics module;

  public final Provider<Persister> persisterProvider;

  public Events_UserEventsEpics_SaveUserEventsFactory(Events.UserEventsEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // A null epic throws NullPointerException here with the message below, rather than being
    // handed to the injection site.
    return Preconditions.checkNotNull(
        module.saveUserEvents(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.UserEventsEpics module,
      Provider<Persister> persisterProvider) {  return new Events_UserEventsEpics_SaveUserEventsFactory(module, persisterProvider);
  }

  /** Proxies {@link Events.UserEventsEpics#saveUserEvents} */
  public static GlobalAppEpic proxySaveUserEvents(Events.UserEventsEpics instance,
      Persister persister) {
    return instance.saveUserEvents(persister);
  }
}
