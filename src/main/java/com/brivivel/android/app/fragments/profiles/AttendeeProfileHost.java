package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.Observable;

/**
 * The profile screen, as its header controllers see it.
 */
public interface AttendeeProfileHost {

    /**
     * Both values are streams, so header controllers can render again whenever either one emits.
     */
    Observable<Boolean> isMe();

    Observable<Attendee> getAttendeeObservable();
}
