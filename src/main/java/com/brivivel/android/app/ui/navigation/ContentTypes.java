package com.brivivel.android.app.ui.navigation;

/**
 * Kinds of content a screen can switch to; ContentDispatcher gives the fragment of each.
 */
public enum ContentTypes {
    /**
     * FEATURE takes the Feature itself as params rather than a BundleParams wrapper.
     */
    FEATURE,
    SESSION,
    SPEAKER,
    EXHIBITOR,
    SPONSOR,
    PLACE,
    ATTENDEE,
    ATTENDEE_FILTERED_LIST,
    NEWS_FEED,
    INTERACTIVE_MAP,
    CREATE_CONVERSATION,
    SIGN_UP,
    ADD_EMAIL,
    EDIT_PROFILE
}
