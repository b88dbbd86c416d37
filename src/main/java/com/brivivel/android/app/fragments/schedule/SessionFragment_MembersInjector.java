/*
 * Fills a SessionFragment with the seven dependencies its details base class declares: analytics
 * helper, RPC API, bookmark, action button and rating-panel controllers, and the config and colour
 * cursors. It keeps one Dagger provider per dependency, given through the constructor or create.
 * injectMembers null-checks the fragment and then passes each provider to the matching static
 * helper of the base class's injector, which calls get() and assigns the field. The session
 * fragment's own fields are not touched here.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * No state is kept for any particular fragment, so one instance can inject any number of
 * fragments.
 */
public final class SessionFragment_MembersInjector implements MembersInjector<SessionFragment> {
  /**
   * Each provider is queried once for every injected fragment, when injectMembers runs, not when
   * this injector is built.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public SessionFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {  
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.configCursorProvider = configCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<SessionFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {  
      // Static factory that only forwards its seven providers to the constructor, in the same
      // order.
      return new SessionFragment_MembersInjector(mKeenHelperProvider, rpcApiProvider, mBookmarkControllerProvider, mGuideActionFabControllerProvider, mRatingPanelControllerProvider, configCursorProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(SessionFragment instance) {  
    // The null check runs before any delegation, so a null fragment causes no provider get()
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reuses the base class injector's static helpers, so the field names and assignments are
    // defined in one place. A field added to the base class is injected here only if a call for it
    // is added.
    BaseDetailsFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider);
    BaseDetailsFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseDetailsFragment_MembersInjector.injectMBookmarkController(instance, mBookmarkControllerProvider);
    BaseDetailsFragment_MembersInjector.injectMGuideActionFabController(instance, mGuideActionFabControllerProvider);
    BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, mRatingPanelControllerProvider);
    BaseDetailsFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider);
    // The colour cursor is the last dependency and is assigned after the config cursor, in the
    // order of the calls above.
    BaseDetailsFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
  }
}
