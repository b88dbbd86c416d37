/*
 * Supplies a Dispatcher by passing an app id, an event id and another Dispatcher, each read from
 * its own provider, to ReductorModule.provideDispatcher. The module receives the incoming
 * dispatcher along with both ids and returns the dispatcher that callers of get() receive. All
 * three providers are called on every get(), in argument order. A null result throws a
 * NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  public final ReductorModule module;

  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  /**
   * A separate Dispatcher source that is fed into the module. It is not the dispatcher this
   * factory produces.
   */
  public final Provider<Dispatcher> dispatcherProvider;

  public ReductorModule_ProvideDispatcherFactory(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Dispatcher> dispatcherProvider) {  
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Dispatcher get() {  
    // The arguments are read app id first, then event id, then the dispatcher, and the module's
    // result is null-checked before it is returned.
    return Preconditions.checkNotNull(
        module.provideDispatcher(appIdProvider.get(), eventIdProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dispatcher> create(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Dispatcher> dispatcherProvider) {  
    return new ReductorModule_ProvideDispatcherFactory(module, appIdProvider, eventIdProvider, dispatcherProvider);
  }

  /** Proxies {@link ReductorModule#provideDispatcher(String, String, Dispatcher)}. */
  public static Dispatcher proxyProvideDispatcher(  ReductorModule instance, String appId, String eventId, Dispatcher dispatcher) {
    // Passes the caller's ids and dispatcher straight to the module, with no null check on the
    // result.
    return instance.provideDispatcher(appId, eventId, dispatcher);
  }
}
