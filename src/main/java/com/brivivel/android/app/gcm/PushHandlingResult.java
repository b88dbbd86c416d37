/*
 * Immutable outcome of one handler call: a flag, plus the tag, id and notification to post when
 * the flag is set. Only the two factories create instances.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;

/**
 * Whether a handler took a push, and then the notification to post under its tag and id.
 */
public final class PushHandlingResult {

    private final boolean processed;
    private final String notificationTag;
    private final int notificationId;
    private final Notification notification;

    private PushHandlingResult(boolean processed, String notificationTag, int notificationId,
                               Notification notification) {
        this.processed = processed;
        this.notificationTag = notificationTag;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    /**
     * Not processed means a null tag, id 0 and a null notification, so callers check processed()
     * before reading the rest.
     */
    public static PushHandlingResult createNotProcessed() {
        return new PushHandlingResult(false, null, 0, null);
    }

    /**
     * Every value is stored as given, with no null check.
     */
    public static PushHandlingResult createProcessed(String tag, int id, Notification notification) {
        return new PushHandlingResult(true, tag, id, notification);
    }

    public boolean processed() {
        return processed;
    }

    public String notificationTag() {
        return notificationTag;
    }

    public int notificationId() {
        return notificationId;
    }

    public Notification notification() {
        return notification;
    }
}
