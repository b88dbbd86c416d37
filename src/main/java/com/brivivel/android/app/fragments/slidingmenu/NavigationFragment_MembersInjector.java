/*
 * Fills the four presenter fields of a NavigationFragment from four providers. injectMembers first
 * rejects a null fragment. It then asks each provider once per call and assigns the results in a
 * fixed order: navigation, navigation events, header, notifications. Whether two calls share one
 * presenter or get new ones depends only on the providers passed in. The static inject methods
 * each set a single field from a single provider and skip the null check.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  public final Provider<MenuNavigationPresenter> navigationPresenterProvider;

  public final Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider;

  public final Provider<MenuHeaderPresenter> headerPresenterProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public NavigationFragment_MembersInjector(Provider<MenuNavigationPresenter> navigationPresenterProvider, Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider, Provider<MenuHeaderPresenter> headerPresenterProvider, Provider<NotificationsPresenter> notificationsPresenterProvider) {
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.navigationEventsPresenterProvider = navigationEventsPresenterProvider;
    this.headerPresenterProvider = headerPresenterProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  /**
   * The static factory only forwards its four providers to the constructor in the same order.
   * Every parameter has a different generic type, so passing them in the wrong order fails to
   * compile.
   */
  public static MembersInjector<NavigationFragment> create(Provider<MenuNavigationPresenter> navigationPresenterProvider, Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider, Provider<MenuHeaderPresenter> headerPresenterProvider, Provider<NotificationsPresenter> notificationsPresenterProvider) {
    return new NavigationFragment_MembersInjector(navigationPresenterProvider, navigationEventsPresenterProvider, headerPresenterProvider, notificationsPresenterProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // A null fragment is rejected before any provider is queried, so no presenter is obtained for
    // a call that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() result is stored as it is. A provider that returns null leaves that field null,
    // with no check here.
    instance.navigationPresenter = navigationPresenterProvider.get();
    instance.navigationEventsPresenter = navigationEventsPresenterProvider.get();
    instance.headerPresenter = headerPresenterProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  /**
   * The single-field helpers do no null check on instance, so a null fragment fails with a
   * NullPointerException at the assignment instead of the descriptive message above.
   */
  public static void injectNavigationPresenter(NavigationFragment instance, Provider<MenuNavigationPresenter> navigationPresenterProvider) {
    instance.navigationPresenter = navigationPresenterProvider.get();
  }

  public static void injectNavigationEventsPresenter(NavigationFragment instance, Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider) {
    instance.navigationEventsPresenter = navigationEventsPresenterProvider.get();
  }

  public static void injectHeaderPresenter(NavigationFragment instance, Provider<MenuHeaderPresenter> headerPresenterProvider) {
    instance.headerPresenter = headerPresenterProvider.get();
  }

  public static void injectNotificationsPresenter(NavigationFragment instance, Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }
}
