/*
 * Holds the id, rev and optional suggested-fields map of an event join response, and gives it
 * value semantics: equality, hashing and the text form all follow the three stored values.
 */
package com.brivivel.android.app.model.events;

import java.util.Map;

@SuppressWarnings("all")
public abstract class $AutoValue_EventJoinResponse extends EventJoinResponse {
    public final String id;
    public final String rev;
    public final Map<String, String> suggestedFields;

    /**
     * id and rev must be non-null and fail at once with a NullPointerException naming the field;
     * suggestedFields alone may be null.
     */
    public $AutoValue_EventJoinResponse(String id, String rev, Map<String, String> suggestedFields)
    {
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        if (rev == null) throw new NullPointerException("Null rev");
        this.rev = rev;

        this.suggestedFields = suggestedFields;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Compares through the accessors, so any EventJoinResponse holding equal values counts as
        // equal; a null map matches only a null map.
        if (o instanceof EventJoinResponse) {
            EventJoinResponse that = (EventJoinResponse) o;
            return (this.id.equals(that.id()))
                    && (this.rev.equals(that.rev()))
                    && (this.suggestedFields == null
                    ? that.suggestedFields() == null : this.suggestedFields.equals(that.suggestedFields()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
        // wrapping; a null map adds 0.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= rev.hashCode();
        h *= 1000003;
        h ^= (suggestedFields == null) ? 0 : suggestedFields.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String rev() {
        return rev;
    }

    @Override
    public Map<String, String> suggestedFields() {
        return suggestedFields;
    }

    @Override
    public String toString()
    {
        return "EventJoinResponse{"
                + "id=" + id + ", "
                + "rev=" + rev + ", "
                + "suggestedFields=" + suggestedFields
                + "}";
    }

}
