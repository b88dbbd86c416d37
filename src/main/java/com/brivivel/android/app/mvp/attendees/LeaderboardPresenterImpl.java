/*
 * Renders the leaderboard from a Reductor cursor. Every emitted state sets the loading and error
 * flags and redraws the list, with the user's own row found by matching attendee ids and the hub
 * settings read at that moment. Binding also calls refresh, which dispatches the leaderboard
 * reload action and reloads the user's attendee record. The view itself is updated only from the
 * cursor subscription.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class LeaderboardPresenterImpl extends BasePresenter<LeaderboardPresenter.View>
        implements LeaderboardPresenter {

    public final Cursor<Leaderboard.State> leaderboardCursor;
    public final Dispatcher dispatcher;
    public final AppSettingsProvider appSettingsProvider;
    public final UserAttendeeProvider userAttendeeProvider;

    public LeaderboardPresenterImpl(Cursor<Leaderboard.State> leaderboardCursor, Dispatcher dispatcher,
                                    AppSettingsProvider appSettingsProvider,
                                    UserAttendeeProvider userAttendeeProvider) {
        this.leaderboardCursor = leaderboardCursor;
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.userAttendeeProvider = userAttendeeProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        // There is no distinctUntilChanged here, so every state emission redraws the whole list.
        subscriptions.add(RxUtils.asObservable(leaderboardCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    view.setLoading(state.loading());
                    // The error shows only when there is nothing to list: an error with, say, 10
                    // attendees already loaded keeps those 10 on screen and hides the error.
                    view.showError(state.error() != null && state.attendees().isEmpty());
                    HubSettings settings = appSettingsProvider.getHubSettings();
                    view.showLeaderboard(state.attendees(), findMe(state),
                            settings.hideProfileCompany, settings.hideProfilePosition);
                }));
        // Refresh runs after the subscription is added, on every attach.
        refresh();
    }

    /**
     * The user's own row, or null when the user is not on the leaderboard.
     */
    private LeaderboardAttendee findMe(Leaderboard.State state) {
        // The user's attendee is read as each state arrives; reloading it in refresh does not
        // redraw the list by itself, only the next leaderboard state does.
        Attendee me = userAttendeeProvider.attendee();
        if (me == null) return null;
        // A linear scan that returns the first row whose full attendee has the same id; rows
        // without a full attendee are skipped.
        for (LeaderboardAttendee item : state.attendees()) {
            if (item.toFullAttendee() != null && me.id().equals(item.toFullAttendee().id())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void refresh() {
        dispatcher.dispatch(Actions.from(Leaderboard.LeaderboardActions.class).reload());
        userAttendeeProvider.reload();
    }
}
