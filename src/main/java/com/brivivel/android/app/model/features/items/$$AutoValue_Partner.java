/*
 * Holds a partner record with a required id and optional type, featureId, company and profile. It
 * gives value equality, a matching hash and a field-by-field toString. All three methods cover the
 * same five fields, which keeps equal partners hashing alike.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_Partner extends Partner {
    public final String id;
    public final String type;
    public final String featureId;
    public final String company;
    public final String profile;

    public $$AutoValue_Partner(
            String id,
            String type,
            String featureId,
            String company,
            String profile)
    {
        // A null id is refused here because the other methods use id without guarding it.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.type = type;
        this.featureId = featureId;
        this.company = company;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Matches any Partner through its accessors. Each optional field matches when both sides
        // are null or equal.
        if (o instanceof Partner) {
            Partner that = (Partner) o;
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.company == null ? that.company() == null : this.company.equals(that.company()))
                    && (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Multiplies by 1000003 and then XORs in each field's hash, in declaration order, with 0
        // standing for null.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String featureId() {
        return featureId;
    }

    @Override
    public String company() {
        return company;
    }

    @Override
    public String profile() {
        return profile;
    }

    @Override
    public String toString()
    {
        // Renders as "Partner{id=..., type=..., featureId=..., company=..., profile=...}", with
        // nulls shown as "null".
        return "Partner{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "featureId=" + featureId + ", "
                + "company=" + company + ", "
                + "profile=" + profile
                + "}";
    }

}
