/*
 * Dagger members injector for AttendeeInfoController. It holds one Provider for each injected
 * field and copies a value from each into the controller when injectMembers runs. Each injection
 * calls every provider's get() again, so instances come from whatever scope each provider uses.
 * The static inject methods set a single field from a given provider, without the null check.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeInfoController_MembersInjector
    implements MembersInjector<AttendeeInfoController> {
  /**
   * Supplies the event id string that goes into the controller's eventId field.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * Stores the providers only; no provider's get() is called until injection.
   */
  public AttendeeInfoController_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.eventIdProvider = eventIdProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.conversationsProvider = conversationsProvider;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    this.settingsProvider = settingsProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public void injectMembers(AttendeeInfoController instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order, and each one calls its provider once.
    instance.eventId = eventIdProvider.get();
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.conversationsProvider = conversationsProvider.get();
    instance.mBadgeTagsReactiveDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.settingsProvider = settingsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Static entry point that bundles the six providers into a new injector.
   */
  public static MembersInjector<AttendeeInfoController> create(
      Provider<String> eventIdProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new AttendeeInfoController_MembersInjector(
        eventIdProvider,
        mFlowUtilsProvider,
        conversationsProvider,
        mBadgeTagsReactiveDatasetProvider,
        settingsProvider,
        rpcApiProvider);
  }

  /**
   * Sets only eventId, and unlike injectMembers it does not check the instance for null.
   */
  public static void injectEventId(AttendeeInfoController instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }

  public static void injectMFlowUtils(AttendeeInfoController instance, Provider<FlowUtils> mFlowUtilsProvider) {
    instance.mFlowUtils = mFlowUtilsProvider.get();
  }

  public static void injectConversationsProvider(AttendeeInfoController instance, Provider<ConversationsProvider> conversationsProvider) {
    instance.conversationsProvider = conversationsProvider.get();
  }

  public static void injectMBadgeTagsReactiveDataset(AttendeeInfoController instance, Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider) {
    instance.mBadgeTagsReactiveDataset = mBadgeTagsReactiveDatasetProvider.get();
  }

  public static void injectSettingsProvider(AttendeeInfoController instance, Provider<AppSettingsProvider> settingsProvider) {
    instance.settingsProvider = settingsProvider.get();
  }

  public static void injectRpcApi(AttendeeInfoController instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
