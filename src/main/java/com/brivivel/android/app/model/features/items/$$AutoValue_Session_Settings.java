/*
 * Holds the settings of a session as an immutable value of one string, two flags and a zone.
 * equals, hashCode and toString are built over these four fields in the same order.
 */
package com.brivivel.android.app.model.features.items;

import org.threeten.bp.ZoneId;

@SuppressWarnings("all")
public abstract class $$AutoValue_Session_Settings extends Session.Settings {
    public final String featureId;
    public final boolean multiTracks;
    public final boolean personalized;
    public final ZoneId zoneId;

    public $$AutoValue_Session_Settings(
            String featureId,
            boolean multiTracks,
            boolean personalized,
            ZoneId zoneId)
    {
        // No field is required here. A null featureId or zoneId is stored as given, and equals and
        // hashCode treat it as a distinct value.
        this.featureId = featureId;
        this.multiTracks = multiTracks;
        this.personalized = personalized;
        this.zoneId = zoneId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o instanceof Session.Settings) {
            Session.Settings that = (Session.Settings) o;
            // Compares against any Session.Settings through its accessors. The two flags are
            // compared with ==, and the string and zone are compared null-safely.
            return (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.multiTracks == that.multiTracks())
                    && (this.personalized == that.personalized())
                    && (this.zoneId == null ? that.zoneId() == null : this.zoneId.equals(that.zoneId()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        // A boolean hashes as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, so flipping either flag changes the hash.
        h ^= multiTracks ? 1231 : 1237;
        h *= 1000003;
        h ^= personalized ? 1231 : 1237;
        h *= 1000003;
        h ^= (zoneId == null) ? 0 : zoneId.hashCode();
        return h;
    }

    @Override
    public String featureId() {
        return featureId;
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
    public ZoneId zoneId() {
        return zoneId;
    }

    @Override
    public String toString()
    {
        return "Settings{"
                + "featureId=" + featureId + ", "
                + "multiTracks=" + multiTracks + ", "
                + "personalized=" + personalized + ", "
                + "zoneId=" + zoneId
                + "}";
    }

}
