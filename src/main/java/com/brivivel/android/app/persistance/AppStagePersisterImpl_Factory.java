/*
 * Dagger factory that builds AppStagePersisterImpl from six values: a parent Persister, shared
 * preferences, an ObjectMapper, a Context, and two strings for the app id and event id. It then
 * runs the members injector on the new instance. create() only stores the injector and providers,
 * and each get() resolves all six and constructs a new instance.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStagePersisterImpl_Factory implements Factory<AppStagePersisterImpl> {
  public final MembersInjector<AppStagePersisterImpl> appStagePersisterImplMembersInjector;
  /**
   * Typed as the Persister interface, so the stage persister receives whichever implementation the
   * graph binds for it.
   */
  public final Provider<Persister> appPersisterProvider;
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<ObjectMapper> mapperProvider;
  public final Provider<Context> contextProvider;
  /**
   * The two String providers are told apart only by their position; swapping appIdProvider and
   * eventIdProvider would still compile but would feed the ids into the wrong constructor
   * parameters.
   */
  public final Provider<String> appIdProvider;
  public final Provider<String> eventIdProvider;

  public AppStagePersisterImpl_Factory(
      MembersInjector<AppStagePersisterImpl> appStagePersisterImplMembersInjector,
      Provider<Persister> appPersisterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    this.appStagePersisterImplMembersInjector = appStagePersisterImplMembersInjector;
    this.appPersisterProvider = appPersisterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStagePersisterImpl get() {
    // A new instance per call with fresh provider values; the injector is applied through MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(appStagePersisterImplMembersInjector, new AppStagePersisterImpl(
        appPersisterProvider.get(), preferencesProvider.get(), mapperProvider.get(), contextProvider.get(), appIdProvider.get(), eventIdProvider.get()));
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, which is what keeps
   * the two String providers in their slots.
   */
  public static Factory<AppStagePersisterImpl> create(
      MembersInjector<AppStagePersisterImpl> appStagePersisterImplMembersInjector,
      Provider<Persister> appPersisterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    return new AppStagePersisterImpl_Factory(
        appStagePersisterImplMembersInjector, appPersisterProvider, preferencesProvider, mapperProvider, contextProvider, appIdProvider, eventIdProvider);
  }
}
