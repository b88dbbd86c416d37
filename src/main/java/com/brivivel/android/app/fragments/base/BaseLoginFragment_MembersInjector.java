/*
 * Sets the seven dependency fields of a BaseLoginFragment from javax.inject Providers, holding one
 * Provider per field. injectMembers fills every field at once by calling get() on each Provider in
 * a fixed order, while the static injectX methods each set a single field. create and the
 * constructor are equivalent ways to build the injector.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginFragment_MembersInjector
    implements MembersInjector<BaseLoginFragment> {
  /**
   * The providers are read only when a fragment is injected, not when the injector is built.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  /**
   * Stores the providers as given; no provider is called here.
   */
  public BaseLoginFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.settingsProvider = settingsProvider;
    this.accessCursorProvider = accessCursorProvider;
    this.eventsProvider = eventsProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  /**
   * Static factory that returns a new injector holding the same seven providers.
   */
  public static MembersInjector<BaseLoginFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new BaseLoginFragment_MembersInjector(rpcApiProvider, settingsProvider, accessCursorProvider, eventsProvider, userProfileProvider, userAttendeeProvider, flowUtilsProvider);
  }

  /**
   * A null fragment is rejected with a NullPointerException before any provider is touched; the
   * fields are then assigned in declaration order, so a provider that throws leaves every later
   * field unset.
   */
  @Override
  public void injectMembers(BaseLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
    instance.settingsProvider = settingsProvider.get();
    instance.accessCursor = accessCursorProvider.get();
    instance.eventsProvider = eventsProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.userAttendeeProvider = userAttendeeProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }

  /**
   * Single-field setters: each one reads its Provider once and writes only its own field, leaving
   * the other fields as they are.
   */
  public static void injectRpcApi(BaseLoginFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectSettingsProvider(BaseLoginFragment instance,
      Provider<AppSettingsProvider> settingsProvider) {
    instance.settingsProvider = settingsProvider.get();
  }

  public static void injectAccessCursor(BaseLoginFragment instance,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    instance.accessCursor = accessCursorProvider.get();
  }

  public static void injectEventsProvider(BaseLoginFragment instance,
      Provider<EventsProvider> eventsProvider) {
    instance.eventsProvider = eventsProvider.get();
  }

  public static void injectUserProfileProvider(BaseLoginFragment instance,
      Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectUserAttendeeProvider(BaseLoginFragment instance,
      Provider<UserAttendeeProvider> userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }

  public static void injectFlowUtils(BaseLoginFragment instance,
      Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }
}
