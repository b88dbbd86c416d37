/*
 * Creates KeenHelper in two steps: it builds the helper with the app id from appIdProvider, then
 * runs the members injector to set eventId and persister. The order matters, because an instance
 * that has only been constructed still has a null persister.
 */
package com.brivivel.android.app.analytics.keen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeenHelper_Factory implements Factory<KeenHelper> {
  public final MembersInjector<KeenHelper> keenHelperMembersInjector;
  public final Provider<String> appIdProvider;

  public KeenHelper_Factory(MembersInjector<KeenHelper> keenHelperMembersInjector, Provider<String> appIdProvider) {
    this.keenHelperMembersInjector = keenHelperMembersInjector;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public KeenHelper get() {
    KeenHelper instance = new KeenHelper(appIdProvider.get());
    // Must follow the constructor, because injection writes to the fields of an existing instance.
    keenHelperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KeenHelper> create(MembersInjector<KeenHelper> keenHelperMembersInjector, Provider<String> appIdProvider) {
    return new KeenHelper_Factory(keenHelperMembersInjector, appIdProvider);
  }
}
