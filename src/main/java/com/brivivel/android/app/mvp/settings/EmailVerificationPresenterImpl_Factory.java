/*
 * Builds EmailVerificationPresenterImpl instances for Dagger. It reads a Jackson ObjectMapper, an
 * OkHttp client, an RPC API and a user profile provider from their providers, constructs the
 * presenter with them and then applies member injection. Providers are read on each request, so
 * presenters share the mapper or client only if those providers hand out the same instance.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EmailVerificationPresenterImpl_Factory
    implements Factory<EmailVerificationPresenterImpl> {
  /**
   * Applied after construction, when the presenter's AtomicBoolean and stored dependencies are
   * already in place.
   */
  public final MembersInjector<EmailVerificationPresenterImpl>
      emailVerificationPresenterImplMembersInjector;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * A Provider whose value type is UserProfileProvider; get() unwraps it once per new presenter.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public EmailVerificationPresenterImpl_Factory(
      MembersInjector<EmailVerificationPresenterImpl> emailVerificationPresenterImplMembersInjector,
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.emailVerificationPresenterImplMembersInjector =
        emailVerificationPresenterImplMembersInjector;
    this.mapperProvider = mapperProvider;
    this.httpClientProvider = httpClientProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public EmailVerificationPresenterImpl get() {
    // Each get() builds a new presenter from the current provider values and passes it with the
    // members injector to MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
        emailVerificationPresenterImplMembersInjector,
        new EmailVerificationPresenterImpl(
            mapperProvider.get(),
            httpClientProvider.get(),
            rpcApiProvider.get(),
            userProfileProvider.get()));
  }

  /**
   * Stores the injector and providers in a new factory without reading any of them.
   */
  public static Factory<EmailVerificationPresenterImpl> create(
      MembersInjector<EmailVerificationPresenterImpl> emailVerificationPresenterImplMembersInjector,
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new EmailVerificationPresenterImpl_Factory(
        emailVerificationPresenterImplMembersInjector,
        mapperProvider,
        httpClientProvider,
        rpcApiProvider,
        userProfileProvider);
  }
}
