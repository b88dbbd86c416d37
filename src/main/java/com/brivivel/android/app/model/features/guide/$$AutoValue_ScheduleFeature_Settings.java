/*
 * Holds the three schedule settings as immutable public fields and gives them value semantics: two
 * Settings are equal, and hash alike, when the time zone text and both flags match, whatever
 * concrete Settings class the other object is.
 */
package com.brivivel.android.app.model.features.guide;

@SuppressWarnings("all")
public abstract class $$AutoValue_ScheduleFeature_Settings extends ScheduleFeature.Settings {
    public final String timeZone;
    public final boolean multiTracks;
    public final boolean personalized;

    public $$AutoValue_ScheduleFeature_Settings(
            String timeZone,
            boolean multiTracks,
            boolean personalized)
    {
        this.timeZone = timeZone;
        this.multiTracks = multiTracks;
        this.personalized = personalized;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Compares through the other object's accessors, so any Settings implementation with the
        // same values is equal; a null time zone only equals another null.
        if (o instanceof ScheduleFeature.Settings) {
            ScheduleFeature.Settings that = (ScheduleFeature.Settings) o;
            return (this.timeZone == null ? that.timeZone() == null : this.timeZone.equals(that.timeZone()))
                    && (this.multiTracks == that.multiTracks())
                    && (this.personalized == that.personalized());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= (timeZone == null) ? 0 : timeZone.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with a null time
        // zone the first step leaves h at 1000003 ^ 0 = 1000003.
        h ^= multiTracks ? 1231 : 1237;
        h *= 1000003;
        h ^= personalized ? 1231 : 1237;
        return h;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }

    @Override
    public boolean multiTracks() {
        return multiTracks;
    }

    @Override
    public boolean personalized() {
        return personalized;
    }

    @Override
    public String toString()
    {
        return "Settings{"
                + "timeZone=" + timeZone + ", "
                + "multiTracks=" + multiTracks + ", "
                + "personalized=" + personalized
                + "}";
    }

}
