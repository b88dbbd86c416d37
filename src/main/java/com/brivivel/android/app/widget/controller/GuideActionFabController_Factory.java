/*
 * Dagger factory for GuideActionFabController, holding one Provider per constructor argument. Each
 * get resolves all four providers and builds a new controller, so whether the controllers and
 * helper are shared depends on how those providers are bound, not on this class.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideActionFabController_Factory implements Factory<GuideActionFabController> {
  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<Context> appContextProvider;

  public GuideActionFabController_Factory(
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Context> appContextProvider) {
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GuideActionFabController get() {
    // The providers are resolved in constructor parameter order on every call.
    return new GuideActionFabController(
        mBookmarkControllerProvider.get(),
        mSessionReminderControllerProvider.get(),
        mBriefcaseHelperProvider.get(),
        appContextProvider.get());
  }

  /**
   * Static creation point taking the same four providers in constructor order.
   */
  public static Factory<GuideActionFabController> create(
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Context> appContextProvider) {
    return new GuideActionFabController_Factory(mBookmarkControllerProvider, mSessionReminderControllerProvider, mBriefcaseHelperProvider, appContextProvider);
  }
}
