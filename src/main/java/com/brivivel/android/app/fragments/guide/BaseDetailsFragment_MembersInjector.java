/*
 * Fills a details fragment's seven injected fields from their providers. injectMembers sets all of
 * them in one pass and calls get() on every provider each time it runs. Each static inject method
 * sets a single field. Injection must happen before the view is created, since onViewCreated reads
 * both cursors.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T matches the fragment's item type. The injector uses it only in its signatures.
 */
public final class BaseDetailsFragment_MembersInjector<T extends Identifiable & Parcelable> implements MembersInjector<BaseDetailsFragment<T>> {
  /**
   * Each provider is held for the injector's whole life and queried on every injection.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers or a static
   * inject method runs.
   */
  public BaseDetailsFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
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

  @Override
  public void injectMembers(BaseDetailsFragment<T> instance) {
    // Fails on null before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new or a shared instance depends on the provider. Running
    // injectMembers again replaces every field.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Static factory equal to the constructor, with T inferred from where it is used.
   */
  public static <T extends Identifiable & Parcelable> MembersInjector<BaseDetailsFragment<T>> create(Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new BaseDetailsFragment_MembersInjector<T>(mKeenHelperProvider, rpcApiProvider, mBookmarkControllerProvider, mGuideActionFabControllerProvider, mRatingPanelControllerProvider, configCursorProvider, appColorsCursorProvider);
  }

  /**
   * Sets only mKeenHelper. The static methods below each set one other field in the same way.
   */
  public static <T extends Identifiable & Parcelable> void injectMKeenHelper(BaseDetailsFragment<T> instance,
      Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  /**
   * Sets only rpcApi, leaving the other fields as they are.
   */
  public static <T extends Identifiable & Parcelable> void injectRpcApi(BaseDetailsFragment<T> instance,
      Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static <T extends Identifiable & Parcelable> void injectMBookmarkController(BaseDetailsFragment<T> instance,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }

  public static <T extends Identifiable & Parcelable> void injectMGuideActionFabController(BaseDetailsFragment<T> instance,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
  }

  /**
   * The rating panel uses this controller from onResume on, so it must be set before the fragment
   * resumes.
   */
  public static <T extends Identifiable & Parcelable> void injectMRatingPanelController(BaseDetailsFragment<T> instance,
      Provider<RatingPanelController> mRatingPanelControllerProvider) {
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
  }

  /**
   * Must be set before onViewCreated, which subscribes to this cursor.
   */
  public static <T extends Identifiable & Parcelable> void injectConfigCursor(BaseDetailsFragment<T> instance,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    instance.configCursor = configCursorProvider.get();
  }

  /**
   * Read with getState() in onViewCreated, so it must be set before the view is created.
   */
  public static <T extends Identifiable & Parcelable> void injectAppColorsCursor(BaseDetailsFragment<T> instance,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
