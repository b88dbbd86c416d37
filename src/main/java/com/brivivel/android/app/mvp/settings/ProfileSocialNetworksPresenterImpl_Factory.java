/*
 * Dagger factory that builds a ProfileSocialNetworksPresenterImpl. get() pulls one value from each
 * of the five providers and passes them to the constructor in the order rpcApi, user profile,
 * profile dataset, app settings, mapper. It then runs the members injector on the new object
 * before returning it. The static create method only wraps the same arguments in a new factory.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileSocialNetworksPresenterImpl_Factory
    implements Factory<ProfileSocialNetworksPresenterImpl> {
  /**
   * Applied to each new presenter after construction, for any members injected outside the
   * constructor.
   */
  public final MembersInjector<ProfileSocialNetworksPresenterImpl>
      profileSocialNetworksPresenterImplMembersInjector;

  /**
   * Read once per get(), as are the other providers below.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public ProfileSocialNetworksPresenterImpl_Factory(
      MembersInjector<ProfileSocialNetworksPresenterImpl> profileSocialNetworksPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.profileSocialNetworksPresenterImplMembersInjector = profileSocialNetworksPresenterImplMembersInjector;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
    this.profileDatasetProvider = profileDatasetProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProfileSocialNetworksPresenterImpl get() {
    // Each call yields a separate presenter; whether its dependencies are shared depends on what
    // the providers return.
    return MembersInjectors.injectMembers(
        profileSocialNetworksPresenterImplMembersInjector,
        new ProfileSocialNetworksPresenterImpl(rpcApiProvider.get(), userProfileProvider.get(),
            profileDatasetProvider.get(), appSettingsProvider.get(), mapperProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor, with the result typed as the Factory interface.
   */
  public static Factory<ProfileSocialNetworksPresenterImpl> create(
      MembersInjector<ProfileSocialNetworksPresenterImpl> profileSocialNetworksPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new ProfileSocialNetworksPresenterImpl_Factory(
        profileSocialNetworksPresenterImplMembersInjector, rpcApiProvider, userProfileProvider,
        profileDatasetProvider, appSettingsProvider, mapperProvider);
  }
}
