package com.brivivel.android.app.model.timeline.quickpoll;

import rx.functions.Func1;

/**
 * A poll without an entry is dropped as well. It has no state, and its timestamp would throw.
 */
public class PollDataUtils {

    /**
     * Keeps the polls that the attendee may see.
     */
    public static final Func1<QuickPollTimeLineItem, Boolean> nonHidden =
            poll -> poll.entry != null && poll.entry.getState() != QuickPollEntry.State.HIDDEN;
}
