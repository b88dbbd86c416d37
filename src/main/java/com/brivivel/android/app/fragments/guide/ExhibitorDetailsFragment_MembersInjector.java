/*
 * Dagger MembersInjector for ExhibitorDetailsFragment. It holds one Provider for each of the eight
 * fields the fragment inherits from its base classes: analytics helper, RPC API, bookmark, FAB and
 * rating controllers, the config and colour cursors, and the timeline aggregator. injectMembers
 * rejects a null instance, then assigns each field in turn from Provider.get(). Both the
 * constructor and the static create take the providers in the same fixed order, so positional
 * arguments must match that order.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorDetailsFragment_MembersInjector implements MembersInjector<ExhibitorDetailsFragment> {
  /**
   * Each Provider is queried on every injection; whether fragments share an instance depends on
   * the scope of its binding.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;
  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;
  public final Provider<RatingPanelController> mRatingPanelControllerProvider;
  /**
   * Cursor from the reductor library over the AppConfigs state.
   */
  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;
  /**
   * Cursor over the appearance colours.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  public ExhibitorDetailsFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.configCursorProvider = configCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
  }

  public static MembersInjector<ExhibitorDetailsFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider) {
    // Static factory with the same effect as calling the constructor; the argument order must stay
    // identical to the constructor's parameter list.
    return new ExhibitorDetailsFragment_MembersInjector(mKeenHelperProvider, rpcApiProvider, mBookmarkControllerProvider, mGuideActionFabControllerProvider, mRatingPanelControllerProvider, configCursorProvider, appColorsCursorProvider, mTimeLineAgregatorProvider);
  }

  @Override
  public void injectMembers(ExhibitorDetailsFragment instance) {
    // Fails fast with a clear message instead of a NullPointerException at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly and in declaration order, so all of them are set once this
    // method returns, and none is set if a provider throws before it.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
  }
}
