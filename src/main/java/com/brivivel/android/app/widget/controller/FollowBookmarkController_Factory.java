/*
 * Dagger factory that builds a new FollowBookmarkController on each get call, taking the helper
 * and event id from their providers at that moment. Because the controller loads bookmarks in its
 * constructor, every get also reads the stored bookmarks again.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowBookmarkController_Factory implements Factory<FollowBookmarkController> {
  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<String> briefcaseEventIdProvider;

  public FollowBookmarkController_Factory(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider) {
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public FollowBookmarkController get() {
    return new FollowBookmarkController(
        briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
  }

  /**
   * Static creation point that wraps the two providers in a new factory.
   */
  public static Factory<FollowBookmarkController> create(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider) {
    return new FollowBookmarkController_Factory(briefcaseHelperProvider, briefcaseEventIdProvider);
  }
}
