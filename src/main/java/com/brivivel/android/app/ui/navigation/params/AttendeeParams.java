/*
 * Params for an attendee profile, built either from a full Attendee or from an id alone. Both
 * factories set "attendeeId", so attendeeId() always works, while attendee() works only for the
 * first form.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.model.attendee.Attendee;

public class AttendeeParams extends BundleParams {

    public AttendeeParams(Bundle bundle) {
        super(bundle);
    }

    public static AttendeeParams create(Attendee attendee) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("attendee", attendee);
        // The id is copied out as well, so attendeeId() works whichever factory was used. A null
        // attendee throws here, on attendee.id().
        bundle.putString("attendeeId", attendee.id());
        return new AttendeeParams(bundle);
    }

    public static AttendeeParams create(String attendeeId) {
        Bundle bundle = new Bundle();
        bundle.putString("attendeeId", attendeeId);
        return new AttendeeParams(bundle);
    }

    /**
     * Null when only the id was given.
     */
    public Attendee attendee() {
        return bundle.getParcelable("attendee");
    }

    public String attendeeId() {
        return bundle.getString("attendeeId");
    }
}
