package com.brivivel.android.app.providers.timeline;

/**
 * Where a change made on the device stands on its way to the server.
 */
public enum SendingStatus {
    /**
     * Still on its way to the server.
     */
    SENDING,
    /**
     * Sending it did not succeed.
     */
    FAILED
}
