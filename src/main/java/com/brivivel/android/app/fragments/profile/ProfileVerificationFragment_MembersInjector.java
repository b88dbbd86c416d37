/*
 * Fills eight injected fields of a ProfileVerificationFragment from javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor only stores the providers. Nothing
 * is resolved until injectMembers, which makes one get call per field each time it runs. Whether
 * repeated injections share instances is therefore decided by each provider's scope, not by this
 * class.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileVerificationFragment_MembersInjector implements MembersInjector<ProfileVerificationFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  /**
   * Typed as a reductor Cursor over AccessSettings.State, so a cursor over any other state type is
   * rejected at compile time.
   */
  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<EmailVerificationHelper> emailVerificationHelperProvider;

  /**
   * Only stores the providers; building the injector calls none of them.
   */
  public ProfileVerificationFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EmailVerificationHelper> emailVerificationHelperProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.settingsProvider = settingsProvider;
    this.accessCursorProvider = accessCursorProvider;
    this.eventsProvider = eventsProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.emailVerificationHelperProvider = emailVerificationHelperProvider;
  }

  /**
   * Every parameter has a distinct type, so passing them in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public static MembersInjector<ProfileVerificationFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EmailVerificationHelper> emailVerificationHelperProvider) {
    return new ProfileVerificationFragment_MembersInjector(rpcApiProvider, settingsProvider, accessCursorProvider, eventsProvider, userProfileProvider, userAttendeeProvider, flowUtilsProvider, emailVerificationHelperProvider);
  }

  @Override
  public void injectMembers(ProfileVerificationFragment instance) {
    // A null fragment fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another. If a get throws, the fields before it are already assigned
    // and the ones after it stay unset.
    instance.rpcApi = rpcApiProvider.get();
    instance.settingsProvider = settingsProvider.get();
    instance.accessCursor = accessCursorProvider.get();
    instance.eventsProvider = eventsProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.userAttendeeProvider = userAttendeeProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    // This is the only field that differs from the first seven set by
    // SignupFragment_MembersInjector.
    instance.emailVerificationHelper = emailVerificationHelperProvider.get();
  }
}
