package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

/**
 * The signed-in user's attendee of the current event, read from the {@link UserAttendee} state.
 */
public class UserAttendeeProvider {

    public final Dispatcher dispatcher;
    public final Cursor<UserAttendee.State> userAttendeeCursor;
    public final UserAttendee.UserAttendeeActions actions = Actions.from(UserAttendee.UserAttendeeActions.class);

    @Inject
    public UserAttendeeProvider(Dispatcher dispatcher, Cursor<UserAttendee.State> userAttendeeCursor) {
        this.dispatcher = dispatcher;
        this.userAttendeeCursor = userAttendeeCursor;
    }

    /**
     * The attendee now, or null when there is none.
     */
    public Attendee attendee() {
        return userAttendeeCursor.getState().attendee();
    }

    /**
     * The attendee now and after each change; null while there is none.
     */
    public Observable<Attendee> attendeeObservable() {
        // Only changes of the attendee itself are emitted, not other changes to the state.
        return RxUtils.asObservable(userAttendeeCursor)
                .map(UserAttendee.State::attendee)
                .distinctUntilChanged();
    }

    /**
     * The first attendee that is not null.
     */
    public Single<Attendee> nonNullAttendeeSingle() {
        // Waits until an attendee exists, gives the first one and then unsubscribes from the
        // state. A null attendee is never emitted.
        return attendeeObservable()
                .filter(attendee -> attendee != null)
                .first()
                .toSingle();
    }

    public void reload() {
        dispatcher.dispatch(actions.reload());
    }
}
