/*
 * Dagger MembersInjector for ExhibitMapQueryFragment. It sets the fragment's mOkHttpClient from
 * the stored Provider, either through injectMembers, which rejects a null instance, or through the
 * static injectMOkHttpClient, which has no null check.
 */
package com.brivivel.android.app.fragments.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ExhibitMapQueryFragment_MembersInjector implements MembersInjector<ExhibitMapQueryFragment> {
  /**
   * get() is called on every injection, so whether fragments share one client depends on how the
   * binding is scoped.
   */
  public final Provider<OkHttpClient> mOkHttpClientProvider;

  public ExhibitMapQueryFragment_MembersInjector(Provider<OkHttpClient> mOkHttpClientProvider) {
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  public static MembersInjector<ExhibitMapQueryFragment> create(Provider<OkHttpClient> mOkHttpClientProvider) {
    return new ExhibitMapQueryFragment_MembersInjector(mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(ExhibitMapQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the public field directly, so the client is available as soon as injection returns.
    instance.mOkHttpClient = mOkHttpClientProvider.get();
  }

  public static void injectMOkHttpClient(ExhibitMapQueryFragment instance, Provider<OkHttpClient> mOkHttpClientProvider) {
    // Same assignment without the null guard; a null instance throws NullPointerException at the
    // field write instead.
    instance.mOkHttpClient = mOkHttpClientProvider.get();
  }
}
