/*
 * Builds LikesListPresenterImpl instances for Dagger. It keeps a members injector and three
 * providers. On each request it calls the presenter's constructor with the user attendee, app
 * settings and RPC values those providers return, then runs member injection on the new object.
 * The factory holds no other state, so repeated requests yield separate presenters.
 */
package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesListPresenterImpl_Factory implements Factory<LikesListPresenterImpl> {
  /**
   * Applied after construction, so any field or method injection it performs sees a presenter
   * whose constructor arguments are already set.
   */
  public final MembersInjector<LikesListPresenterImpl> likesListPresenterImplMembersInjector;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public LikesListPresenterImpl_Factory(
      MembersInjector<LikesListPresenterImpl> likesListPresenterImplMembersInjector,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.likesListPresenterImplMembersInjector = likesListPresenterImplMembersInjector;
    this.userAttendeeProvider = userAttendeeProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public LikesListPresenterImpl get() {
    // Each get() builds a fresh presenter from the current provider values, then passes it with
    // the members injector to MembersInjectors.injectMembers and returns that result.
    return MembersInjectors.injectMembers(
        likesListPresenterImplMembersInjector,
        new LikesListPresenterImpl(
            userAttendeeProvider.get(), appSettingsProvider.get(), rpcApiProvider.get()));
  }

  /**
   * Returns a plain new factory with no caching or scoping added here, so any single-instance
   * behaviour must be arranged by whoever calls get().
   */
  public static Factory<LikesListPresenterImpl> create(
      MembersInjector<LikesListPresenterImpl> likesListPresenterImplMembersInjector,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new LikesListPresenterImpl_Factory(
        likesListPresenterImplMembersInjector,
        userAttendeeProvider,
        appSettingsProvider,
        rpcApiProvider);
  }
}
