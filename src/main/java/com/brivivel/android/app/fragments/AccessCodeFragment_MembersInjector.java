/*
 * Fills the fragment's appSettingsProvider and accessCursror fields from Dagger providers, calling
 * get once per field on each injection. injectMembers throws a NullPointerException for a null
 * fragment. The static inject methods each set one field and skip that check. create builds the
 * injector from the two providers.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessCodeFragment_MembersInjector implements MembersInjector<AccessCodeFragment> {
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursrorProvider;

  public AccessCodeFragment_MembersInjector(Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AccessSettings.State>> accessCursrorProvider) {  
    this.appSettingsProvider = appSettingsProvider;
    this.accessCursrorProvider = accessCursrorProvider;
  }

  @Override
  public void injectMembers(AccessCodeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a shared or a new instance depends on how the provider is scoped in the
    // component, not on this class.
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.accessCursror = accessCursrorProvider.get();
  }

  public static MembersInjector<AccessCodeFragment> create(Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AccessSettings.State>> accessCursrorProvider) {  
    return new AccessCodeFragment_MembersInjector(appSettingsProvider, accessCursrorProvider);
  }

  /**
   * Like injectMembers, each static helper calls get on its provider at the time of the call.
   * Passing a null instance fails with a plain NullPointerException on the field write.
   */
  public static void injectAppSettingsProvider(AccessCodeFragment instance, Provider<AppSettingsProvider> appSettingsProviderProvider) {  
    instance.appSettingsProvider = appSettingsProviderProvider.get();
  }

  public static void injectAccessCursror(AccessCodeFragment instance, Provider<Cursor<AccessSettings.State>> accessCursrorProvider) {  
    instance.accessCursror = accessCursrorProvider.get();
  }
}
