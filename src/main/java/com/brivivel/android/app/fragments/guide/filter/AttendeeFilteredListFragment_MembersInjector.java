/*
 * Fills an AttendeeFilteredListFragment's RpcApi and badge-tag dataset fields from two Providers
 * when a Dagger component injects the fragment. Each injectMembers call calls get() on both
 * providers again, so the providers' scopes decide whether instances are shared between fragments.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFilteredListFragment_MembersInjector implements MembersInjector<AttendeeFilteredListFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

  public AttendeeFilteredListFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.badgeTagsDatasetProvider = badgeTagsDatasetProvider;
  }

  public static MembersInjector<AttendeeFilteredListFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider) {
    return new AttendeeFilteredListFragment_MembersInjector(rpcApiProvider, badgeTagsDatasetProvider);
  }

  @Override
  public void injectMembers(AttendeeFilteredListFragment instance) {
    // A null fragment fails with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this order, so a provider that throws on get() leaves the later
    // field unset.
    instance.rpcApi = rpcApiProvider.get();
    instance.badgeTagsDataset = badgeTagsDatasetProvider.get();
  }
}
