/*
 * Holds one team member as an immutable value of seven strings. The constructor stores them, the
 * accessors return them, and equals, hashCode and toString each cover the same seven in
 * declaration order. Only id is required. The name, position and company strings may be null.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_TeamMember extends TeamMember {
    public final String id;
    public final String type;
    public final String featureId;
    public final String firstName;
    public final String lastName;
    public final String position;
    public final String company;

    public $$AutoValue_TeamMember(
            String id,
            String type,
            String featureId,
            String firstName,
            String lastName,
            String position,
            String company)
    {
        // A null id fails here with a NullPointerException naming the field. The other six strings
        // are stored as given, so null is allowed for them.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.type = type;
        this.featureId = featureId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.position = position;
        this.company = company;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Any TeamMember can match, since fields are read through the other object's accessors. id
        // is compared without a null test, and the rest use the null-safe pattern where two nulls
        // count as equal.
        if (o instanceof TeamMember) {
            TeamMember that = (TeamMember) o;
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
                    && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
                    && (this.position == null ? that.position() == null : this.position.equals(that.position()))
                    && (this.company == null ? that.company() == null : this.company.equals(that.company()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Multiplies h by 1000003 before each field and XORs in its hash, with null adding 0, in
        // the same order as equals. With id "a", h is 999970 after the first field, because
        // 1000003 ^ 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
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
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String position() {
        return position;
    }

    @Override
    public String company() {
        return company;
    }

    @Override
    public String toString()
    {
        // Prints the seven fields as name=value, and null prints as null.
        return "TeamMember{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "featureId=" + featureId + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "position=" + position + ", "
                + "company=" + company
                + "}";
    }

}
