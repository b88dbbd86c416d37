/*
 * A Dagger factory that builds a new MentionAttendeesPresenterImpl on each get call from an app
 * settings provider and an RPC API provider. get pulls both values, passes them to the
 * constructor, and then applies members injection to the new presenter before returning it. create
 * is the static wrapper around the constructor.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionAttendeesPresenterImpl_Factory
    implements Factory<MentionAttendeesPresenterImpl> {
  public final MembersInjector<MentionAttendeesPresenterImpl>
      mentionAttendeesPresenterImplMembersInjector;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public MentionAttendeesPresenterImpl_Factory(
      MembersInjector<MentionAttendeesPresenterImpl> mentionAttendeesPresenterImplMembersInjector,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.mentionAttendeesPresenterImplMembersInjector =
        mentionAttendeesPresenterImplMembersInjector;
    this.appSettingsProvider = appSettingsProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public MentionAttendeesPresenterImpl get() {
    // The settings come first and the API second, matching the presenter's constructor. Injected
    // members are only set after the constructor returns.
    return MembersInjectors.injectMembers(
        mentionAttendeesPresenterImplMembersInjector,
        new MentionAttendeesPresenterImpl(appSettingsProvider.get(), rpcApiProvider.get()));
  }

  public static Factory<MentionAttendeesPresenterImpl> create(
      MembersInjector<MentionAttendeesPresenterImpl> mentionAttendeesPresenterImplMembersInjector,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new MentionAttendeesPresenterImpl_Factory(
        mentionAttendeesPresenterImplMembersInjector, appSettingsProvider, rpcApiProvider);
  }
}
