package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Identifiable;

/**
 * A notification shown to the user, belonging to one event.
 */
public interface Notification extends Identifiable {

    /**
     * Returns the event this notification belongs to, as a string.
     */
    String getEvent();
}
