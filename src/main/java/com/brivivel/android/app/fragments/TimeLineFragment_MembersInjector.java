/*
 * Dagger MembersInjector for TimeLineFragment. It stores twelve Providers, and injectMembers
 * writes thirteen fragment fields from them. configProviderAndConfigsProvider feeds both
 * configsProvider and configProvider, with a separate get() for each. There is one static inject
 * method per field; each sets only that field from a Provider the caller passes, not from the
 * providers stored here.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineFragment_MembersInjector implements MembersInjector<TimeLineFragment> {
  public final Provider<TimeLineAgregator> mAgregatorProvider;
  /**
   * Single source for two fragment fields, configsProvider and configProvider, so its name joins
   * both.
   */
  public final Provider<AppConfigsProvider> configProviderAndConfigsProvider;
  public final Provider<AppSettingsProvider> appSettingsProvider;
  public final Provider<UserAttendeeProvider> userAttendeeProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<KeenHelper> mKeenHelperProvider;
  public final Provider<FlowUtils> mFlowUtilsProvider;
  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;
  /**
   * One of two cursor providers with different element types: this one over
   * AppearanceSettings.State, and appColorsCursorProvider over AppearanceSettings.Colors.
   */
  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;
  public final Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider;
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public TimeLineFragment_MembersInjector(
      Provider<TimeLineAgregator> mAgregatorProvider,
      Provider<AppConfigsProvider> configProviderAndConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.mAgregatorProvider = mAgregatorProvider;
    this.configProviderAndConfigsProvider = configProviderAndConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.userProfileProvider = userProfileProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
    this.appearanceCursorProvider = appearanceCursorProvider;
    this.mPollsReactiveDatasetProvider = mPollsReactiveDatasetProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  /**
   * Arguments are passed to the constructor in the same order, one for one.
   */
  public static MembersInjector<TimeLineFragment> create(
      Provider<TimeLineAgregator> mAgregatorProvider,
      Provider<AppConfigsProvider> configProviderAndConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new TimeLineFragment_MembersInjector(mAgregatorProvider, configProviderAndConfigsProvider, appSettingsProvider, userAttendeeProvider, userProfileProvider, mKeenHelperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider, appearanceCursorProvider, mPollsReactiveDatasetProvider, rpcApiProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(TimeLineFragment instance) {
    // The null check comes before any provider is called, so no object is obtained for a null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this fixed order; if a provider's get() throws, the fields after it
    // stay unset.
    instance.mAgregator = mAgregatorProvider.get();
    // configsProvider here and configProvider further down both come from this provider through
    // two get() calls; unless the binding is scoped they may hold different objects.
    instance.configsProvider = configProviderAndConfigsProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.userAttendeeProvider = userAttendeeProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
    instance.appearanceCursor = appearanceCursorProvider.get();
    instance.mPollsReactiveDataset = mPollsReactiveDatasetProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    // Second read of the provider already used for configsProvider above.
    instance.configProvider = configProviderAndConfigsProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Sets only mAgregator and leaves the fragment's other fields as they are.
   */
  public static void injectMAgregator(TimeLineFragment instance,
      Provider<TimeLineAgregator> mAgregatorProvider) {
    instance.mAgregator = mAgregatorProvider.get();
  }

  /**
   * Same provider type as injectConfigProvider, but writes configsProvider; calling one of the two
   * does not set the other field.
   */
  public static void injectConfigsProvider(TimeLineFragment instance,
      Provider<AppConfigsProvider> configProviderAndConfigsProvider) {
    instance.configsProvider = configProviderAndConfigsProvider.get();
  }

  /**
   * Sets appSettingsProvider alone from the Provider given by the caller.
   */
  public static void injectAppSettingsProvider(TimeLineFragment instance,
      Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  /**
   * Sets userAttendeeProvider alone; each call obtains a fresh value from the given provider.
   */
  public static void injectUserAttendeeProvider(TimeLineFragment instance,
      Provider<UserAttendeeProvider> userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }

  /**
   * Sets userProfileProvider alone from the given provider.
   */
  public static void injectUserProfileProvider(TimeLineFragment instance,
      Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  /**
   * Sets mKeenHelper alone from the given provider.
   */
  public static void injectMKeenHelper(TimeLineFragment instance,
      Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  /**
   * Sets mFlowUtils alone from the given provider.
   */
  public static void injectMFlowUtils(TimeLineFragment instance,
      Provider<FlowUtils> mFlowUtilsProvider) {
    instance.mFlowUtils = mFlowUtilsProvider.get();
  }

  /**
   * Sets mLocalTimelineManager alone from the given provider.
   */
  public static void injectMLocalTimelineManager(TimeLineFragment instance,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }

  /**
   * Writes configProvider only, whereas injectMembers fills both this field and configsProvider
   * from one provider.
   */
  public static void injectConfigProvider(TimeLineFragment instance,
      Provider<AppConfigsProvider> configProviderAndConfigsProvider) {
    instance.configProvider = configProviderAndConfigsProvider.get();
  }

  /**
   * Takes the State cursor; injectAppColorsCursor takes the Colors cursor for a different field.
   */
  public static void injectAppearanceCursor(TimeLineFragment instance,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    instance.appearanceCursor = appearanceCursorProvider.get();
  }

  /**
   * Sets mPollsReactiveDataset alone from the given provider.
   */
  public static void injectMPollsReactiveDataset(TimeLineFragment instance,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider) {
    instance.mPollsReactiveDataset = mPollsReactiveDatasetProvider.get();
  }

  /**
   * Sets rpcApi alone; this injector's own rpcApiProvider field is not consulted.
   */
  public static void injectRpcApi(TimeLineFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Calls get() once per invocation, so repeated calls may replace appColorsCursor with a new
   * object, depending on the provider passed in.
   */
  public static void injectAppColorsCursor(TimeLineFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
