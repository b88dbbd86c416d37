/*
 * Fills the dependency fields of a SpeakerDetailsFragment from nine Dagger providers. The
 * providers are captured once, through the constructor or the static create factory, and kept in
 * final fields. Each injectMembers call then pulls one value from every provider and writes it
 * into the fragment field with the matching name. The reminder controller is the one field written
 * through a separate static helper, which can also be called on its own with any provider.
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
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so the fragment's fields are set after the
 * fragment object already exists rather than through its constructor.
 */
public final class SpeakerDetailsFragment_MembersInjector implements MembersInjector<SpeakerDetailsFragment> {
  /**
   * Every provider field is final, so all injections done by one injector read from the same nine
   * sources.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  public final Provider<SessionReminderController> reminderControllerProvider;

  /**
   * Only stores the providers and calls no get, so no dependency is created until injectMembers
   * runs.
   */
  public SpeakerDetailsFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<SessionReminderController> reminderControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.configCursorProvider = configCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    this.reminderControllerProvider = reminderControllerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the result typed
   * as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<SpeakerDetailsFragment> create(Provider<KeenHelper> mKeenHelperProvider, Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider, Provider<GuideActionFabController> mGuideActionFabControllerProvider, Provider<RatingPanelController> mRatingPanelControllerProvider, Provider<Cursor<AppConfigs.State>> configCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<TimeLineAgregator> mTimeLineAgregatorProvider, Provider<SessionReminderController> reminderControllerProvider) {
    return new SpeakerDetailsFragment_MembersInjector(mKeenHelperProvider, rpcApiProvider, mBookmarkControllerProvider, mGuideActionFabControllerProvider, mRatingPanelControllerProvider, configCursorProvider, appColorsCursorProvider, mTimeLineAgregatorProvider, reminderControllerProvider);
  }

  @Override
  public void injectMembers(SpeakerDetailsFragment instance) {
    // A null target is rejected before any provider is touched, so a failed call invokes no
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call happens once per injection; whether two fragments receive the same object
    // depends on how the provider is bound, not on this class.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
    // Runs last, after the eight direct assignments, and goes through the same public static
    // helper that other callers can use.
    injectReminderController(instance, reminderControllerProvider);
  }

  /**
   * Sets only the reminder controller and calls get once; it has no null check of its own, so a
   * null instance throws a NullPointerException on the field write.
   */
  public static void injectReminderController(SpeakerDetailsFragment instance, Provider<SessionReminderController> reminderControllerProvider) {
    instance.reminderController = reminderControllerProvider.get();
  }
}
