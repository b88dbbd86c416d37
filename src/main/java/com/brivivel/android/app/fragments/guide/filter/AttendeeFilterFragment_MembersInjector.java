/*
 * Fills the badge-tag dataset field of an AttendeeFilterFragment from a Provider when a Dagger
 * component injects the fragment. Each injectMembers call asks the provider again, so the
 * provider's scope decides whether fragments share one dataset.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFilterFragment_MembersInjector implements MembersInjector<AttendeeFilterFragment> {
  public final Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

  public AttendeeFilterFragment_MembersInjector(
      Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider) {
    this.badgeTagsDatasetProvider = badgeTagsDatasetProvider;
  }

  public static MembersInjector<AttendeeFilterFragment> create(
      Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider) {
    return new AttendeeFilterFragment_MembersInjector(badgeTagsDatasetProvider);
  }

  @Override
  public void injectMembers(AttendeeFilterFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.badgeTagsDataset = badgeTagsDatasetProvider.get();
  }
}
