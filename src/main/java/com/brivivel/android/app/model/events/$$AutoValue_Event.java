/*
 * Abstract base class that gives Event its value semantics. It stores eight properties in public
 * final fields, rejects a null id at construction, and supplies accessors, equals, hashCode and
 * toString built from those fields. The three flags are primitives and cannot be null, while the
 * four object properties may be null and are compared and hashed with null checks.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;

@SuppressWarnings("all")
public abstract class $$AutoValue_Event extends Event {
    /**
     * Public final, so the fields can be read directly as well as through the accessors, but they
     * are never reassigned after construction.
     */
    public final String id;
    public final boolean attended;
    public final boolean access;
    public final boolean suggested;
    public final Attendee attendee;
    public final Hidden hidden;
    public final EventCard card;
    public final EventOrganizer organization;

    public $$AutoValue_Event(
            String id,
            boolean attended,
            boolean access,
            boolean suggested,
            Attendee attendee,
            Hidden hidden,
            EventCard card,
            EventOrganizer organization)
    {
        // The only null check in the class; equals and hashCode call methods on id without
        // guarding it and rely on this rule.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.attended = attended;
        this.access = access;
        this.suggested = suggested;
        this.attendee = attendee;
        this.hidden = hidden;
        this.card = card;
        this.organization = organization;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Accepts any Event and reads the other side through its accessors, so an instance of
        // another Event subclass with equal properties compares equal.
        if (o instanceof Event) {
            Event that = (Event) o;
            return (this.id.equals(that.id()))
                    && (this.attended == that.attended())
                    && (this.access == that.access())
                    && (this.suggested == that.suggested())
                    && (this.attendee == null ? that.attendee() == null : this.attendee.equals(that.attendee()))
                    && (this.hidden == null ? that.hidden() == null : this.hidden.equals(that.hidden()))
                    && (this.card == null ? that.card() == null : this.card.equals(that.card()))
                    && (this.organization == null ? that.organization() == null : this.organization.equals(that.organization()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // The flags use the same values as Boolean.hashCode, 1231 for true and 1237 for false; for
        // example, attended true XORs 1231 into h right after the multiply by 1000003, and null
        // object fields contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= attended ? 1231 : 1237;
        h *= 1000003;
        h ^= access ? 1231 : 1237;
        h *= 1000003;
        h ^= suggested ? 1231 : 1237;
        h *= 1000003;
        h ^= (attendee == null) ? 0 : attendee.hashCode();
        h *= 1000003;
        h ^= (hidden == null) ? 0 : hidden.hashCode();
        h *= 1000003;
        h ^= (card == null) ? 0 : card.hashCode();
        h *= 1000003;
        h ^= (organization == null) ? 0 : organization.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public boolean attended() {
        return attended;
    }

    @Override
    public boolean access() {
        return access;
    }

    @Override
    public boolean suggested() {
        return suggested;
    }

    @Override
    public Attendee attendee() {
        return attendee;
    }

    @Override
    public Hidden hidden() {
        return hidden;
    }

    @Override
    public EventCard card() {
        return card;
    }

    @Override
    public EventOrganizer organization() {
        return organization;
    }

    @Override
    public String toString()
    {
        // Lists every field by name, including null ones, which appear as null.
        return "Event{"
                + "id=" + id + ", "
                + "attended=" + attended + ", "
                + "access=" + access + ", "
                + "suggested=" + suggested + ", "
                + "attendee=" + attendee + ", "
                + "hidden=" + hidden + ", "
                + "card=" + card + ", "
                + "organization=" + organization
                + "}";
    }

}
