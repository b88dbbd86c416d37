/*
 * Fills the injected fields of a SocialDetailsFragment of any item type from eight Providers held
 * by the injector. injectMembers rejects a null fragment, then calls get() on each Provider and
 * writes the result into the matching field. Seven of those fields are not declared in
 * SocialDetailsFragment itself, so they come from its supertypes. create is a static factory that
 * passes the Providers to the constructor unchanged and in the same order. The static helper sets
 * only the timeline aggregator.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialDetailsFragment_MembersInjector<T extends Identifiable & AdsTarget & Parcelable>
    implements MembersInjector<SocialDetailsFragment<T>> {
  /**
   * Each Provider is asked once per injectMembers call; whether fragments get a new or a shared
   * instance depends on the scope of its binding.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public SocialDetailsFragment_MembersInjector(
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

  public static <T extends Identifiable & AdsTarget & Parcelable> MembersInjector<SocialDetailsFragment<T>> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider) {
    return new SocialDetailsFragment_MembersInjector<T>(
        mKeenHelperProvider,
        rpcApiProvider,
        mBookmarkControllerProvider,
        mGuideActionFabControllerProvider,
        mRatingPanelControllerProvider,
        configCursorProvider,
        appColorsCursorProvider,
        mTimeLineAgregatorProvider);
  }

  /**
   * Injection has to finish before SocialDetailsFragment.onCreate, which calls
   * mTimeLineAgregator.sponsoredAds() and would fail on a null field.
   */
  @Override
  public void injectMembers(SocialDetailsFragment<T> instance) {
    // The fragment is checked before any Provider is asked, so a null fragment creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
  }

  /**
   * Sets the timeline aggregator from a Provider given by the caller, for code that injects fields
   * one at a time instead of calling injectMembers.
   */
  public static <T extends Identifiable & AdsTarget & Parcelable> void injectMTimeLineAgregator(
      SocialDetailsFragment<T> instance, Provider<TimeLineAgregator> mTimeLineAgregatorProvider) {
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
  }
}
