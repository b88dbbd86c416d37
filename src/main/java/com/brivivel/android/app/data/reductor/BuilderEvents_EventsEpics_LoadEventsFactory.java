/*
 * Supplies a GlobalAppEpic made by BuilderEvents.EventsEpics.loadEvents from the RpcApi its
 * provider returns. get performs the provider lookup and the module call on each invocation and
 * refuses a null epic. create builds the factory, and proxyLoadEvents invokes loadEvents directly
 * on a given module and RpcApi.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderEvents_EventsEpics_LoadEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public BuilderEvents_EventsEpics_LoadEventsFactory(BuilderEvents.EventsEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // checkNotNull hands back the epic when it is present. It throws NullPointerException with
    // this message when the epic is null.
    return Preconditions.checkNotNull(
        module.loadEvents(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(BuilderEvents.EventsEpics module,
      Provider<RpcApi> rpcApiProvider) {  return new BuilderEvents_EventsEpics_LoadEventsFactory(module, rpcApiProvider);
  }

  /** Proxies {@link BuilderEvents.EventsEpics#loadEvents} */
  public static GlobalAppEpic proxyLoadEvents(BuilderEvents.EventsEpics instance,
      RpcApi rpcApi) {
    return instance.loadEvents(rpcApi);
  }
}
