package com.brivivel.android.app.model.attendee;

/**
 * A row of the leaderboard: the attendee's name, company and position, score and place, with the
 * full attendee.
 */
public class LeaderboardAttendee {

    public String name;

    public String company;

    public String position;

    public int score;

    public int leaderboardPosition;

    public Attendee attendee;

    public String name() {
        return name;
    }

    public String company() {
        return company;
    }

    public String position() {
        return position;
    }

    public int score() {
        return score;
    }

    /**
     * The place on the leaderboard, 1 for the top score.
     */
    public int leaderboardPosition() {
        return leaderboardPosition;
    }

    /**
     * Returns the stored attendee object itself, not a copy built from the row's fields. It is
     * null if the field was never set.
     */
    public Attendee toFullAttendee() {
        return attendee;
    }
}
