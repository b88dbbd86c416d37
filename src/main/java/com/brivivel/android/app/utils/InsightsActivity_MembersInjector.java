/*
 * Fills InsightsActivity's two injectable fields from providers. injectMembers rejects a null
 * instance and then sets mAppId and isSingle in that order. Each static inject method sets one
 * field from the provider it is given.
 */
package com.brivivel.android.app.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsActivity_MembersInjector implements MembersInjector<InsightsActivity> {
  /**
   * Supplies the value assigned to InsightsActivity.mAppId.
   */
  public final Provider<String> mAppIdProvider;

  /**
   * Supplies the value assigned to InsightsActivity.isSingle.
   */
  public final Provider<Boolean> isSingleProvider;

  public InsightsActivity_MembersInjector(
      Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider) {
    this.mAppIdProvider = mAppIdProvider;
    this.isSingleProvider = isSingleProvider;
  }

  public static MembersInjector<InsightsActivity> create(
      Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider) {
    return new InsightsActivity_MembersInjector(mAppIdProvider, isSingleProvider);
  }

  @Override
  public void injectMembers(InsightsActivity instance) {
    // Fails before any provider is read, so a null instance never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppId = mAppIdProvider.get();
    instance.isSingle = isSingleProvider.get();
  }

  public static void injectMAppId(InsightsActivity instance, Provider<String> mAppIdProvider) {
    instance.mAppId = mAppIdProvider.get();
  }

  public static void injectIsSingle(InsightsActivity instance, Provider<Boolean> isSingleProvider) {
    instance.isSingle = isSingleProvider.get();
  }
}
