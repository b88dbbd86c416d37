package com.brivivel.android.app.persistance;

import java.util.Locale;

/**
 * Keys of the values that a {@link Persister} stores. An app-wide key keeps one value for the
 * whole app, even when it is saved through the persister of an app stage; the other keys keep one
 * value per app stage.
 */
public enum StorageKeys {
    DEVICE_ID(true),
    PROFILE_ID(true),
    /**
     * Not app-wide: each app stage keeps its own attendee id.
     */
    ATTENDEE_ID(false),

    // app-wide state
    USER_PROFILE(true),
    ACCESS_SETTINGS(true),
    APPEARANCE(true),
    BRIEFCASES(true),
    CONVERSATIONS(true),
    MESSAGES(true),
    CHAT_BLOCKS(true),
    EVENTS(true),
    USER_EVENTS(true),

    // state of an app stage
    APP_CONFIG(false),
    APP_SETTINGS(false),
    NAVIGATION_SELECTION(false),
    ATTENDEES(false),
    USER_ATTENDEE(false);

    public final boolean appWide;

    StorageKeys(boolean appWide) {
        this.appWide = appWide;
    }

    /**
     * The name that the value is stored under.
     */
    public String id() {
        // Renaming a constant changes its stored name (APP_CONFIG is stored as "app_config"), so
        // values saved under the old name are no longer found. Locale.US keeps the lowercasing the
        // same on every device locale.
        return name().toLowerCase(Locale.US);
    }
}
