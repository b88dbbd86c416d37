/*
 * Declares the leaderboard contract: refresh is the one request, and the view receives the list
 * with the user's own entry and two profile-field flags, plus loading and error flags.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;

import java.util.List;

/**
 * The leaderboard: attendees by score, with the user's own place.
 */
public interface LeaderboardPresenter {

    void attachView(View view);

    void detachView();

    void refresh();

    interface View {
        void showLeaderboard(List<LeaderboardAttendee> attendees, LeaderboardAttendee me,
                             boolean hideCompany, boolean hidePosition);

        void setLoading(boolean loading);

        void showError(boolean show);
    }
}
