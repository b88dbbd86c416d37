/*
 * Injects a KeenHelper and a FollowBookmarkController into a MapListFragment's public fields from
 * two javax.inject Providers. injectMembers fills both fields, calling get() on each provider once
 * per call, and rejects a null fragment with NullPointerException. The static helpers each set a
 * single field. MapListFragment.onCreate reads mBookmarkController, so injection has to happen
 * before onCreate runs.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapListFragment_MembersInjector implements MembersInjector<MapListFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;
  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public MapListFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  /**
   * A factory that takes the place of the constructor; it stores the providers without calling
   * them.
   */
  public static MembersInjector<MapListFragment> create(Provider<KeenHelper> mKeenHelperProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    return new MapListFragment_MembersInjector(mKeenHelperProvider, mBookmarkControllerProvider);
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }

  public static void injectMKeenHelper(MapListFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  public static void injectMBookmarkController(MapListFragment instance, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }
}
