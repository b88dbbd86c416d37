package com.brivivel.android.app.gcm;

import android.os.Bundle;

import rx.Single;

/**
 * Handles the pushes of one kind; others give a not-processed result.
 */
public interface PushMessageHandler {

    /**
     * Keys read by every handler; each handler also reads its own extra keys.
     */
    String KEY_TYPE = "type";
    String KEY_TITLE = "title";
    String KEY_MESSAGE = "message";
    String KEY_EVENT_ID = "eventId";

    Single<PushHandlingResult> process(Bundle data);
}
