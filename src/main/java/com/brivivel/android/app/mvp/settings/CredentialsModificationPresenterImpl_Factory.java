/*
 * Builds CredentialsModificationPresenterImpl instances for Dagger. It reads an app color cursor,
 * a user profile provider and an RPC API from their providers, constructs the presenter with them
 * and then applies member injection. Each request reads the providers again, so presenters share
 * only what those providers themselves share.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsModificationPresenterImpl_Factory
    implements Factory<CredentialsModificationPresenterImpl> {
  /**
   * Applied to each newly constructed presenter, after its constructor has created the validator
   * and stored its dependencies.
   */
  public final MembersInjector<CredentialsModificationPresenterImpl>
      credentialsModificationPresenterImplMembersInjector;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  /**
   * A Provider whose value type is UserProfileProvider; get() unwraps it once per new presenter.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public CredentialsModificationPresenterImpl_Factory(
      MembersInjector<CredentialsModificationPresenterImpl>
          credentialsModificationPresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.credentialsModificationPresenterImplMembersInjector =
        credentialsModificationPresenterImplMembersInjector;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.userProfileProvider = userProfileProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public CredentialsModificationPresenterImpl get() {
    // Each get() builds a new presenter from the current provider values and passes it with the
    // members injector to MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
        credentialsModificationPresenterImplMembersInjector,
        new CredentialsModificationPresenterImpl(
            appColorsCursorProvider.get(), userProfileProvider.get(), rpcApiProvider.get()));
  }

  /**
   * Only stores the given injector and providers; nothing is read until get() is called.
   */
  public static Factory<CredentialsModificationPresenterImpl> create(
      MembersInjector<CredentialsModificationPresenterImpl>
          credentialsModificationPresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new CredentialsModificationPresenterImpl_Factory(
        credentialsModificationPresenterImplMembersInjector,
        appColorsCursorProvider,
        userProfileProvider,
        rpcApiProvider);
  }
}
