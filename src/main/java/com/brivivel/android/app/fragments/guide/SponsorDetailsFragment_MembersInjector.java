/*
 * Fills a SponsorDetailsFragment's dependency fields from eight Dagger providers. The providers
 * are captured in final fields when the injector is built through the constructor or create. Each
 * injectMembers call reads one value from each provider and assigns it directly to the fragment
 * field of the matching name. Unlike the speaker details injector it has no reminder controller
 * provider and no static per-field helper, so all eight fields are set together in one call.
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

/**
 * Injects fields after construction, so the fragment must already exist and its target fields must
 * be reachable from this package.
 */
public final class SponsorDetailsFragment_MembersInjector implements MembersInjector<SponsorDetailsFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers is called.
   */
  public SponsorDetailsFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider,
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

  /**
   * Static factory matching the constructor's parameter order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<SponsorDetailsFragment> create(Provider<KeenHelper> mKeenHelperProvider, Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider, Provider<GuideActionFabController> mGuideActionFabControllerProvider, Provider<RatingPanelController> mRatingPanelControllerProvider, Provider<Cursor<AppConfigs.State>> configCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<TimeLineAgregator> mTimeLineAgregatorProvider) {
    return new SponsorDetailsFragment_MembersInjector(mKeenHelperProvider, rpcApiProvider, mBookmarkControllerProvider, mGuideActionFabControllerProvider, mRatingPanelControllerProvider, configCursorProvider, appColorsCursorProvider, mTimeLineAgregatorProvider);
  }

  @Override
  public void injectMembers(SponsorDetailsFragment instance) {
    // A null fragment fails here before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets one get call per injection; whether different fragments share an object
    // depends on the provider's binding, not on this class.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    // The two cursor providers are separate, so the config state cursor and the color settings
    // cursor are obtained independently.
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    // Last assignment; once it returns, all eight provider-backed fields have been set on the
    // instance.
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
  }
}
