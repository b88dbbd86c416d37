package com.brivivel.android.app.providers.timeline;

import rx.functions.Action0;

/**
 * A post that could not be sent: the text to show for it, and what retrying or cancelling does.
 */
public class FailedAction {

    public String text;

    /**
     * Rx 1 callbacks. Either stays null until set.
     */
    public Action0 retry;

    public Action0 cancel;
}
