/*
 * Dagger MembersInjector for AttendeeProfileFragment: it keeps one Provider per injected field
 * and, in injectMembers, calls get() on each and assigns the result to the fragment's public field
 * of the same role. The static inject helpers do the same for a single field with a Provider
 * passed in. AttendeeProfileFragment.injectMembers calls component.inject, which is expected to
 * end up here before onCreate reads these fields.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  public final Provider<String> eventIdProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  /**
   * These fields share names with the fragment's fields but hold Providers, not the values
   * themselves.
   */
  public final Provider<AppConfigsProvider> configProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<AttendeeInfoController> infoControllerProvider;

  public final Provider<AttendeeSocialController> socialControllerProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so each get() happens
   * at injection time.
   */
  public AttendeeProfileFragment_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<AppConfigsProvider> configProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<AttendeeInfoController> infoControllerProvider,
      Provider<AttendeeSocialController> socialControllerProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider) {  
    this.eventIdProvider = eventIdProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
    this.configProvider = configProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.conversationsProvider = conversationsProvider;
    this.infoControllerProvider = infoControllerProvider;
    this.socialControllerProvider = socialControllerProvider;
    this.colorsCursorProvider = colorsCursorProvider;
    this.mPollsReactiveDatasetProvider = mPollsReactiveDatasetProvider;
    this.userAttendeeProvider = userAttendeeProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order; since every
   * parameter has a distinct type, a swapped argument fails to compile.
   */
  public static MembersInjector<AttendeeProfileFragment> create(
      Provider<String> eventIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<AppConfigsProvider> configProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<AttendeeInfoController> infoControllerProvider,
      Provider<AttendeeSocialController> socialControllerProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider) {  
      return new AttendeeProfileFragment_MembersInjector(eventIdProvider, rpcApiProvider, mBadgeTagsReactiveDatasetProvider, mKeenHelperProvider, mGuideActionFabControllerProvider, configProvider, appSettingsProvider, conversationsProvider, infoControllerProvider, socialControllerProvider, colorsCursorProvider, mPollsReactiveDatasetProvider, userAttendeeProvider);
  }

  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    // Rejects null before any provider is called, so no get() happens for a call that cannot
    // complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per field per injection, in field order; if one throws, fields before it
    // are already set and fields after it keep their previous values.
    instance.eventId = eventIdProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mBadgeTagsReactiveDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
    instance.configProvider = configProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.conversationsProvider = conversationsProvider.get();
    instance.infoController = infoControllerProvider.get();
    instance.socialController = socialControllerProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
    instance.mPollsReactiveDataset = mPollsReactiveDatasetProvider.get();
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }

  /**
   * Static single-field setters: each calls get() on the given Provider and writes one field,
   * without touching the injector's own provider fields.
   */
  public static void injectEventId(AttendeeProfileFragment instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }

  public static void injectRpcApi(AttendeeProfileFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectMBadgeTagsReactiveDataset(AttendeeProfileFragment instance, Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider) {
    instance.mBadgeTagsReactiveDataset = mBadgeTagsReactiveDatasetProvider.get();
  }

  public static void injectMKeenHelper(AttendeeProfileFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  public static void injectMGuideActionFabController(AttendeeProfileFragment instance, Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
  }

  public static void injectConfigProvider(AttendeeProfileFragment instance, Provider<AppConfigsProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }

  public static void injectAppSettingsProvider(AttendeeProfileFragment instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  public static void injectConversationsProvider(AttendeeProfileFragment instance, Provider<ConversationsProvider> conversationsProvider) {
    instance.conversationsProvider = conversationsProvider.get();
  }

  public static void injectInfoController(AttendeeProfileFragment instance, Provider<AttendeeInfoController> infoControllerProvider) {
    // Supplies the controller whose bindView and clickMessagesButton the fragment uses for the
    // header view and the private-message menu item.
    instance.infoController = infoControllerProvider.get();
  }

  public static void injectSocialController(AttendeeProfileFragment instance, Provider<AttendeeSocialController> socialControllerProvider) {
    instance.socialController = socialControllerProvider.get();
  }

  public static void injectColorsCursor(AttendeeProfileFragment instance, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    // Supplies the colors cursor the fragment subscribes to in onViewCreated to restyle the
    // toolbar.
    instance.colorsCursor = colorsCursorProvider.get();
  }

  public static void injectMPollsReactiveDataset(AttendeeProfileFragment instance, Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider) {
    instance.mPollsReactiveDataset = mPollsReactiveDatasetProvider.get();
  }

  public static void injectUserAttendeeProvider(AttendeeProfileFragment instance, Provider<UserAttendeeProvider> userAttendeeProvider) {
    // Supplies the provider the fragment uses to decide whether the shown attendee is the
    // signed-in user.
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }
}
