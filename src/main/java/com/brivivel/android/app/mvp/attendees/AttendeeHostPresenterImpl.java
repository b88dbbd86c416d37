/*
 * Drives the frame around the attendee list from three streams: appearance colors from one cursor,
 * the leaderboard flag from hub settings, and the attendee state's available filters from another
 * cursor. Each stream is reduced to one value, and repeats are dropped with distinctUntilChanged.
 * The result goes on the main thread straight to the view passed to bindView. reload() is the only
 * write path: it dispatches an action to the Reductor store and never touches the view itself.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AttendeeHostPresenterImpl extends BasePresenter<AttendeeHostPresenter.View>
        implements AttendeeHostPresenter {

    public final Dispatcher dispatcher;
    public final AppSettingsProvider appSettingsProvider;
    public final Cursor<Attendees.State> attendeeStateCursor;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;

    public AttendeeHostPresenterImpl(Dispatcher dispatcher, AppSettingsProvider appSettingsProvider,
                                     Cursor<Attendees.State> attendeeStateCursor,
                                     Cursor<AppearanceSettings.Colors> appColorsCursor) {
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.attendeeStateCursor = attendeeStateCursor;
        this.appColorsCursor = appColorsCursor;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        subscriptions.add(RxUtils.asObservable(appColorsCursor)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setColors));
        // Only the showLeaderboard field is watched, so changes to other hub settings make no
        // call. An error from this stream goes to an empty callback and leaves the view as it was.
        subscriptions.add(appSettingsProvider.hubSettingsUpdates()
                .map(settings -> settings.showLeaderboard)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showLeaderboard, e -> { }));
        // The filter button shows once the server has told which badge tags can be filtered on.
        subscriptions.add(RxUtils.asObservable(attendeeStateCursor)
                .map(state -> !state.availableFilters.isEmpty())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showFilter));
    }

    @Override
    public void reload() {
        // Actions.from builds the reload action from the AttendeesActions interface; the view
        // changes only through the cursor subscriptions in bindView.
        dispatcher.dispatch(Actions.from(Attendees.AttendeesActions.class).reload());
    }
}
