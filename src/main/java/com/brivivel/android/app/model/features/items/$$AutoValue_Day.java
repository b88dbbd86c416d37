/*
 * Holds a Day's id, date and list of sessions as public final fields and bases equality, hashing
 * and toString on all three. The constructor rejects a null id, while date and sessions may be
 * null.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

import org.threeten.bp.LocalDate;

@SuppressWarnings("all")
public abstract class $$AutoValue_Day extends Day {
    public final String id;
    public final LocalDate date;
    public final List<Session> sessions;

    public $$AutoValue_Day(
            String id,
            LocalDate date,
            List<Session> sessions)
    {
        // Rejecting a null id here lets equals and hashCode call id's methods without a null test.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.date = date;
        this.sessions = sessions;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o instanceof Day) {
            Day that = (Day) o;
            // The sessions lists are compared with List.equals, element by element and in order,
            // so the same sessions in another order make the days unequal.
            return (this.id.equals(that.id()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                    && (this.sessions == null ? that.sessions() == null : this.sessions.equals(that.sessions()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // With only id set, h ends as (1000003 ^ id.hashCode()) multiplied by 1000003 twice more,
        // each null field adding 0 and overflow wrapping. The list's hash depends on every
        // session, so changing a session inside the list changes the day's hash.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (sessions == null) ? 0 : sessions.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public LocalDate date() {
        return date;
    }

    @Override
    public List<Session> sessions() {
        return sessions;
    }

    @Override
    public String toString()
    {
        // The date prints through LocalDate's toString and the sessions through the list's
        // toString, which prints every session.
        return "Day{"
                + "id=" + id + ", "
                + "date=" + date + ", "
                + "sessions=" + sessions
                + "}";
    }

}
