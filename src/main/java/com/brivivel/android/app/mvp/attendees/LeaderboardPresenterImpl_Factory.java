/*
 * A Dagger factory that builds a new LeaderboardPresenterImpl on each get call. Its providers
 * supply the leaderboard state cursor, the dispatcher, the app settings and the user attendee
 * dataset. get asks each provider for a value in constructor-parameter order, builds the
 * presenter, and then applies the members injector before returning it. Since every provider is
 * asked again on each call, whether presenters share any of these objects depends on the
 * providers' scoping.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardPresenterImpl_Factory implements Factory<LeaderboardPresenterImpl> {
  public final MembersInjector<LeaderboardPresenterImpl> leaderboardPresenterImplMembersInjector;

  public final Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public LeaderboardPresenterImpl_Factory(
      MembersInjector<LeaderboardPresenterImpl> leaderboardPresenterImplMembersInjector,
      Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider) {
    this.leaderboardPresenterImplMembersInjector = leaderboardPresenterImplMembersInjector;
    this.leaderboardCursorProvider = leaderboardCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userAttendeeProvider = userAttendeeProvider;
  }

  @Override
  public LeaderboardPresenterImpl get() {
    // The positional arguments must follow the presenter's constructor order. Injected members are
    // only set after construction.
    return MembersInjectors.injectMembers(
        leaderboardPresenterImplMembersInjector,
        new LeaderboardPresenterImpl(
            leaderboardCursorProvider.get(),
            dispatcherProvider.get(),
            appSettingsProvider.get(),
            userAttendeeProvider.get()));
  }

  /**
   * Wraps the constructor with the same five arguments in the same order.
   */
  public static Factory<LeaderboardPresenterImpl> create(
      MembersInjector<LeaderboardPresenterImpl> leaderboardPresenterImplMembersInjector,
      Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider) {
    return new LeaderboardPresenterImpl_Factory(
        leaderboardPresenterImplMembersInjector,
        leaderboardCursorProvider,
        dispatcherProvider,
        appSettingsProvider,
        userAttendeeProvider);
  }
}
