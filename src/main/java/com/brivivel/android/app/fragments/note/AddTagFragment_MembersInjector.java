/*
 * Dagger members injector that fills AddTagFragment.appConfigsProvider from the provider it was
 * created with.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTagFragment_MembersInjector implements MembersInjector<AddTagFragment> {
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public AddTagFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider) {
    this.appConfigsProvider = appConfigsProvider;
  }

  public static MembersInjector<AddTagFragment> create(Provider<AppConfigsProvider> appConfigsProvider) {
    return new AddTagFragment_MembersInjector(appConfigsProvider);
  }

  @Override
  public void injectMembers(AddTagFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so the binding's scope decides whether fragments share one
    // instance.
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  /**
   * Per-field variant that sets only this field and, unlike injectMembers, does not check the
   * instance for null.
   */
  public static void injectAppConfigsProvider(AddTagFragment instance,
      Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }
}
