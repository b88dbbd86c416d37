package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Dispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for the {@link LogoutHelper} class.
 */
public final class LogoutHelper_MembersInjector implements MembersInjector<LogoutHelper> {
  /**
   * Each provider is queried on every injection, so scoping rules decide whether LogoutHelper
   * instances share objects.
   */
  public final Provider<String> appIdProvider;
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<Persister> persisterProvider;
  public final Provider<EventsProvider> eventsProvider;
  public final Provider<Context> contextProvider;
  public final Provider<SharedPreferences> appPrefsProvider;

  public LogoutHelper_MembersInjector(Provider<String> appIdProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Persister> persisterProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPrefsProvider) {
    this.appIdProvider = appIdProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.persisterProvider = persisterProvider;
    this.eventsProvider = eventsProvider;
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public void injectMembers(LogoutHelper instance) {
    // Fails before any field is touched, so a null target never gets partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws midway, the earlier fields are
    // already set.
    instance.appId = appIdProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.persister = persisterProvider.get();
    instance.eventsProvider = eventsProvider.get();
    instance.context = contextProvider.get();
    instance.appPrefs = appPrefsProvider.get();
  }

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<LogoutHelper> create(Provider<String> appIdProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Persister> persisterProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPrefsProvider) {
    return new LogoutHelper_MembersInjector(
        appIdProvider,
        dispatcherProvider,
        persisterProvider,
        eventsProvider,
        contextProvider,
        appPrefsProvider);
  }

  /**
   * Sets the value of the {@code appId} field of the given {@link LogoutHelper} instance.
   */
  public static void injectAppId(LogoutHelper instance, Provider<String> appIdProvider) {
    // The static inject methods set one field each from the provider. They allow per-field
    // injection without building an injector.
    instance.appId = appIdProvider.get();
  }

  /**
   * Sets the value of the {@code dispatcher} field of the given {@link LogoutHelper} instance.
   */
  public static void injectDispatcher(LogoutHelper instance, Provider<Dispatcher> dispatcherProvider) {
    instance.dispatcher = dispatcherProvider.get();
  }

  /**
   * Sets the value of the {@code persister} field of the given {@link LogoutHelper} instance.
   */
  public static void injectPersister(LogoutHelper instance, Provider<Persister> persisterProvider) {
    instance.persister = persisterProvider.get();
  }

  /**
   * Sets the value of the {@code eventsProvider} field of the given {@link LogoutHelper} instance.
   */
  public static void injectEventsProvider(LogoutHelper instance,
      Provider<EventsProvider> eventsProvider) {
    instance.eventsProvider = eventsProvider.get();
  }

  /**
   * Sets the value of the {@code context} field of the given {@link LogoutHelper} instance.
   */
  public static void injectContext(LogoutHelper instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Sets the value of the {@code appPrefs} field of the given {@link LogoutHelper} instance.
   */
  public static void injectAppPrefs(LogoutHelper instance,
      Provider<SharedPreferences> appPrefsProvider) {
    instance.appPrefs = appPrefsProvider.get();
  }
}
