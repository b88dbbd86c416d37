package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;

/**
 * Finds the attendees to mention while a post is written: a query gives the matching attendees.
 */
public interface MentionAttendeesPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Each call replaces the search before it. The result comes through showAttendees or
     * showError.
     */
    void search(String query);

    interface View {
        void showLoading(boolean loading);

        void showAttendees(List<Attendee> attendees, HubSettings settings);

        void showError(Throwable error);
    }
}
