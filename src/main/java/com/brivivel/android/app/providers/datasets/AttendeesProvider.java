package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Inject;

import rx.Observable;

/**
 * The attendee list of the event, read from the {@link Attendees} state, and the actions that
 * reload it, page it and change its sorting.
 */
public class AttendeesProvider {

    public final Cursor<Attendees.State> attendeesCursor;
    public final Dispatcher dispatcher;
    public final Attendees.AttendeesActions actions = Actions.from(Attendees.AttendeesActions.class);

    @Inject
    public AttendeesProvider(Cursor<Attendees.State> attendeesCursor, Dispatcher dispatcher) {
        this.attendeesCursor = attendeesCursor;
        this.dispatcher = dispatcher;
    }

    /**
     * The state now and each time its list or its sorting changes.
     */
    public Observable<Attendees.State> attendeesStateUpdates() {
        // Compared by reference: a new list instance counts as a change even with equal contents.
        // Changes of loading flags or error alone emit nothing here; those reach viewStates.
        return RxUtils.asObservable(attendeesCursor)
                .distinctUntilChanged((previous, state) -> previous.attendees == state.attendees
                        && previous.sorting == state.sorting);
    }

    /**
     * The state now and each time its loading flags or its error change.
     */
    public Observable<Attendees.State> viewStates() {
        // hasData() is compared instead of the list, so further pages emit nothing once there
        // already was data.
        return RxUtils.asObservable(attendeesCursor)
                .distinctUntilChanged((previous, state) -> previous.loading == state.loading
                        && previous.loadingMore == state.loadingMore
                        && previous.hasData() == state.hasData()
                        && previous.error == state.error);
    }

    public Observable<AttendeesConfig.Sorting> selectedSortingObservable() {
        return RxUtils.asObservable(attendeesCursor)
                .map(Attendees.State::sorting)
                .distinctUntilChanged();
    }

    public void reload() {
        dispatcher.dispatch(actions.reload());
    }

    public void loadMore() {
        dispatcher.dispatch(actions.loadMore());
    }

    /**
     * Takes effect with the next reload.
     */
    public void setSorting(AttendeeSorting sorting) {
        // Finds the config value that maps to the given sorting. With several matches the first in
        // declaration order wins; with none, nothing is dispatched and the sorting stays.
        for (AttendeesConfig.Sorting value : AttendeesConfig.Sorting.values()) {
            if (value.toAttendeeSorting() == sorting) {
                dispatcher.dispatch(actions.setSorting(value));
                return;
            }
        }
    }
}
