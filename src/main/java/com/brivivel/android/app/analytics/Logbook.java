/*
 * Writes each user action to the Timber log at info level as "logbook:" followed by the event
 * name. It adds an optional parameter, which only logEventOpen supplies. All public methods go
 * through the one private log method.
 */
package com.brivivel.android.app.analytics;

import timber.log.Timber;

/**
 * The app's log of user actions (sign-in, chat, comments...), written to the app's log.
 */
public enum Logbook {
    /**
     * The single constant gives one shared instance with no setup.
     */
    CAPTAIN_LOG;

    /**
     * A null parameter is printed as an empty string rather than "null".
     */
    private void log(String event, Object param) {
        Timber.i("logbook: %s %s", event, param != null ? param : "");
    }

    public void logSignUp() {
        log("sign_up", null);
    }

    public void logSignIn() {
        log("sign_in", null);
    }

    public void logSignOut() {
        log("sign_out", null);
    }

    /**
     * The source string is logged after the event name, e.g. "logbook: event_open search".
     */
    public void logEventOpen(String source) {
        log("event_open", source);
    }

    public void logAddComment() {
        log("add_comment", null);
    }

    public void logChatComposePrivateMessage() {
        log("chat_compose_private_message", null);
    }

    public void logChatBlockUser() {
        log("chat_block_user", null);
    }

    public void logChatUnblockUser() {
        log("chat_unblock_user", null);
    }
}
