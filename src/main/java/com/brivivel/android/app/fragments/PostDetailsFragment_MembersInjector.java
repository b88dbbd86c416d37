/*
 * Hands a PostDetailsFragment its seven dependencies by assigning each one from a javax.inject
 * Provider straight into the fragment's fields. The dependency graph builds an instance through
 * create, with one Provider per dependency. injectMembers later pulls a value from each Provider
 * and writes it into the matching field of the fragment. The static inject methods do the same for
 * a single field, reading from whichever Provider the caller passes rather than from the ones
 * stored here. No state is shared beyond the Provider references, which are fixed at construction.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailsFragment_MembersInjector implements MembersInjector<PostDetailsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them anew; whether that
   * yields a fresh object or a shared one is up to the Provider's binding.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<TimelineReactiveDataset> timelineDatasetProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public PostDetailsFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.timelineDatasetProvider = timelineDatasetProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  /**
   * Factory used by the dependency graph; it only wraps the constructor and takes the Providers in
   * the same order.
   */
  public static MembersInjector<PostDetailsFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new PostDetailsFragment_MembersInjector(rpcApiProvider, userAttendeeProvider, appSettingsProvider, timelineDatasetProvider, mKeenHelperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider);
  }

  @Override
  public void injectMembers(PostDetailsFragment instance) {
    // Fails fast with a NullPointerException before any Provider is asked, so a null fragment
    // never triggers provisioning.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay at least package-visible on
    // PostDetailsFragment, and renaming one there requires the same rename here.
    instance.rpcApi = rpcApiProvider.get();
    instance.userAttendeeProvider = userAttendeeProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.timelineDataset = timelineDatasetProvider.get();
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check on the fragment. A null instance is
   * detected only after the Provider has been asked for its value, when the field write throws a
   * NullPointerException.
   */
  public static void injectRpcApi(PostDetailsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectUserAttendeeProvider(
      PostDetailsFragment instance, Provider<UserAttendeeProvider> userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }

  public static void injectAppSettingsProvider(
      PostDetailsFragment instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  public static void injectTimelineDataset(
      PostDetailsFragment instance, Provider<TimelineReactiveDataset> timelineDatasetProvider) {
    instance.timelineDataset = timelineDatasetProvider.get();
  }

  public static void injectMKeenHelper(
      PostDetailsFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  public static void injectMFlowUtils(
      PostDetailsFragment instance, Provider<FlowUtils> mFlowUtilsProvider) {
    instance.mFlowUtils = mFlowUtilsProvider.get();
  }
}
