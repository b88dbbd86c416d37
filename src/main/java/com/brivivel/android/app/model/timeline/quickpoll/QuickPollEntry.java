/*
 * Holds one quick poll as it is read from and written to JSON, and works out which card state to
 * show for it. getState checks three things in a fixed order: whether the poll is open and
 * unvoted, whether its results are public, and how long ago votedAt was. getTimeStamp gives the
 * poll's place in time, using the publish date when there is one and the creation date otherwise.
 * votedAt is kept out of JSON, so it exists only in memory and stays 0 unless code sets it.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.data.Timestamped;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("NullableProblems")
public class QuickPollEntry implements Timestamped{

    public enum State {
        QUESTION, THANKS, RESULT, HIDDEN
    }

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    public static final int THANK_YOU_STATE_TIMEOUT = 10 * 60 * 1000;

    public String rev;

    public String id;

    public Hidden hidden;

    public HashMap<Integer, Integer> stat;

    public List<String> options;

    public String question;

    public String status;

    public int voted;

    public int votes;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
    public Date createdAt;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
    public Date publishedAt;

    public boolean isPublic;

    /**
     * Jackson skips this field, so a freshly parsed entry has 0 here; with 0 the elapsed time in
     * getState spans the whole epoch, far above the timeout, so a non-public poll comes out
     * HIDDEN.
     */
    @JsonIgnore
    public long votedAt = 0;

    public State getState() {
        // The question check comes first, so an open poll with voted == 0 shows the question even
        // when isPublic is true; any nonzero voted counts as having voted.
        if (Status.OPEN.equals(status) && voted == 0) {
            return State.QUESTION;
        }
        if (isPublic) {
            return State.RESULT;
        }
        // The bound is inclusive. For example, a vote 5 minutes ago gives 300000 <= 600000, so
        // THANKS; a vote 11 minutes ago gives 660000, so HIDDEN.
        if (System.currentTimeMillis() - votedAt <= THANK_YOU_STATE_TIMEOUT) {
            return State.THANKS;
        } else {
            return State.HIDDEN;
        }
    }

    @Override public Date getTimeStamp() {
        // Returns null when both dates are null.
        return publishedAt != null ? publishedAt : createdAt;
    }

    @Override
    public String toString() {
        return "QuickPollEntry{" +
                "status='" + status + '\'' +
                ", question='" + question + '\'' +
                ", options=" + options +
                ", voted=" + voted +
                ", votes=" + votes +
                ", createdAt=" + createdAt +
                ", publishedAt=" + publishedAt +
                ", isPublic=" + isPublic +
                ", votedAt=" + new Date(votedAt) +
                '}';
    }

    public static class Status {

        public static final String DRAFT = "draft";
        public static final String OPEN = "open";
        public static final String CLOSED = "closed";
    }
}
