package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * Maps a click of the message button to the attendee shown when it was clicked.
 */
public class AttendeeClickMapper implements Func1<Object, Attendee> {

    public final Attendee attendee;

    public AttendeeClickMapper(Attendee attendee) {
        this.attendee = attendee;
    }

    @Override
    public Attendee call(Object click) {
        // The click value is ignored; every click yields the attendee given to the constructor.
        return attendee;
    }
}
