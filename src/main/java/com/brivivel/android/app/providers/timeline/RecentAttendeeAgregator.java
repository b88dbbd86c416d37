package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.dagger.AppStageScope;

import javax.inject.Inject;

/**
 * Source of the recently joined attendees card of the timeline.
 */
@AppStageScope
public class RecentAttendeeAgregator {

    /**
     * Nothing is injected. The stage scope decides how many instances exist.
     */
    @Inject
    public RecentAttendeeAgregator() {
    }
}
