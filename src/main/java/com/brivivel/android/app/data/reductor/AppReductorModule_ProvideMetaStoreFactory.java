/*
 * Builds the global Store<GlobalAppState> by calling AppReductorModule.provideMetaStore with three
 * inputs taken from providers: a set of GlobalAppEpic, a Persister and a FlavorAppStateReducer.
 * Each get fetches all three again and calls provideMetaStore again, so nothing here guarantees a
 * single store. Any sharing comes from how this factory is wrapped by its user. A null store is
 * rejected rather than returned.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Store;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AppReductorModule_ProvideMetaStoreFactory
    implements Factory<Store<GlobalAppState>> {
  public final AppReductorModule module;

  /**
   * The epics arrive as one Set, so provideMetaStore receives every GlobalAppEpic that the set
   * provider collects in a single argument.
   */
  public final Provider<Set<GlobalAppEpic>> globalAppEpicsProvider;

  public final Provider<Persister> persisterProvider;

  public final Provider<FlavorAppStateReducer> flavourAppStateReducerProvider;

  public AppReductorModule_ProvideMetaStoreFactory(
      AppReductorModule module,
      Provider<Set<GlobalAppEpic>> globalAppEpicsProvider,
      Provider<Persister> persisterProvider,
      Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    this.module = module;
    this.globalAppEpicsProvider = globalAppEpicsProvider;
    this.persisterProvider = persisterProvider;
    this.flavourAppStateReducerProvider = flavourAppStateReducerProvider;
  }

  @Override
  public Store<GlobalAppState> get() {
    // The three providers are called left to right in the order provideMetaStore takes them:
    // epics, then persister, then reducer. All three run before the store is built, and a failure
    // in any of them stops the call before provideMetaStore runs.
    Store<GlobalAppState> store =
        module.provideMetaStore(
            globalAppEpicsProvider.get(),
            persisterProvider.get(),
            flavourAppStateReducerProvider.get());
    // Throws NullPointerException with this message when provideMetaStore returns null.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }

  /**
   * Takes the same four arguments, in the same order, as the constructor and only wraps them in a
   * new factory.
   */
  public static Factory<Store<GlobalAppState>> create(
      AppReductorModule module,
      Provider<Set<GlobalAppEpic>> globalAppEpicsProvider,
      Provider<Persister> persisterProvider,
      Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    return new AppReductorModule_ProvideMetaStoreFactory(
        module, globalAppEpicsProvider, persisterProvider, flavourAppStateReducerProvider);
  }
}
