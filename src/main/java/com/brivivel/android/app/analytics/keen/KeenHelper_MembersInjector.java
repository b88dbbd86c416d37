/*
 * Assigns KeenHelper's eventId and persister fields from providers after construction.
 * injectMembers sets both fields and rejects a null instance, while the static injectEventId and
 * injectPersister each set one field from a provider they are given. Each call asks its provider
 * again, so nothing is cached in this class.
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.persistance.Persister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeenHelper_MembersInjector implements MembersInjector<KeenHelper> {
  public final Provider<String> eventIdProvider;
  public final Provider<Persister> persisterProvider;

  public KeenHelper_MembersInjector(Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    this.eventIdProvider = eventIdProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public void injectMembers(KeenHelper instance) {
    // Fails at once with a clear message, rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventId = eventIdProvider.get();
    instance.persister = persisterProvider.get();
  }

  public static MembersInjector<KeenHelper> create(Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    return new KeenHelper_MembersInjector(eventIdProvider, persisterProvider);
  }

  public static void injectEventId(KeenHelper instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }

  public static void injectPersister(KeenHelper instance, Provider<Persister> persisterProvider) {
    instance.persister = persisterProvider.get();
  }
}
