/*
 * Supplies MenuHeaderPresenterImpl instances. get() pulls one value from each of five providers,
 * builds the presenter from them, and then passes it through the stored members injector. Every
 * field is final and assigned once in the constructor, so the factory carries no per-call state
 * and each get() call constructs a new presenter. Whether the five dependencies are shared between
 * presenters is decided by the providers passed in.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuHeaderPresenterImpl_Factory implements Factory<MenuHeaderPresenterImpl> {
  public final MembersInjector<MenuHeaderPresenterImpl> menuHeaderPresenterImplMembersInjector;

  /**
   * Typed only as String, so this factory cannot tell it apart from any other String binding; the
   * value it yields becomes the presenter's first constructor argument.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * Arguments are stored as given with no null checks, so a null provider only surfaces as a
   * NullPointerException the first time get() dereferences it.
   */
  public MenuHeaderPresenterImpl_Factory(
      MembersInjector<MenuHeaderPresenterImpl> menuHeaderPresenterImplMembersInjector,
      Provider<String> eventIdProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.menuHeaderPresenterImplMembersInjector = menuHeaderPresenterImplMembersInjector;
    this.eventIdProvider = eventIdProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  /**
   * The five providers are queried in constructor-argument order. If any provider throws, no
   * presenter is built and MembersInjectors.injectMembers is never reached.
   */
  @Override
  public MenuHeaderPresenterImpl get() {
    // The freshly built instance is handed to MembersInjectors.injectMembers together with the members injector. The
    // returned value is the factory's result.
    return MembersInjectors.injectMembers(
        menuHeaderPresenterImplMembersInjector,
        new MenuHeaderPresenterImpl(
            eventIdProvider.get(),
            userProfileProvider.get(),
            userAttendeeProvider.get(),
            flowUtilsProvider.get(),
            appMetadataHelperProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory around the same six arguments, typed as the Factory
   * interface.
   */
  public static Factory<MenuHeaderPresenterImpl> create(
      MembersInjector<MenuHeaderPresenterImpl> menuHeaderPresenterImplMembersInjector,
      Provider<String> eventIdProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new MenuHeaderPresenterImpl_Factory(
        menuHeaderPresenterImplMembersInjector,
        eventIdProvider,
        userProfileProvider,
        userAttendeeProvider,
        flowUtilsProvider,
        appMetadataHelperProvider);
  }
}
