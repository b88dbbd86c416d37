/*
 * Holds the six values of a Booth as public final fields and bases equality, hashing and toString
 * on all of them. The constructor rejects a null id. The four other strings may be null, and null
 * matches null. color is a primitive int, so it is always present, and 0 is a real value rather
 * than a missing one.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.utils.JsonUtils;

@SuppressWarnings("all")
public abstract class $$AutoValue_Booth extends Booth {
    public final String id;
    public final String type;
    public final String featureId;
    public final String name;
    public final String number;
    public final int color;

    public $$AutoValue_Booth(
            String id,
            String type,
            String featureId,
            String name,
            String number,
            int color)
    {
        // Rejecting a null id here lets equals and hashCode call id's methods without a null test.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.type = type;
        this.featureId = featureId;
        this.name = name;
        this.number = number;
        this.color = color;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Compares through the accessors of any Booth, not only this class, so another
        // implementation with the same values is equal.
        if (o instanceof Booth) {
            Booth that = (Booth) o;
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.number == null ? that.number() == null : this.number.equals(that.number()))
                    && (this.color == that.color());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with null adding 0 and overflow wrapping. With only id set and color 0, h ends as
        // (1000003 ^ id.hashCode()) multiplied by 1000003 five more times.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (number == null) ? 0 : number.hashCode();
        h *= 1000003;
        // The color int is XORed in as its own value, with no hashing step.
        h ^= color;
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
    public String name() {
        return name;
    }

    @Override
    public String number() {
        return number;
    }

    @Override
    public int color() {
        return color;
    }

    @Override
    public String toString()
    {
        // Null strings print as the text null, and color prints as a decimal int.
        return "Booth{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "featureId=" + featureId + ", "
                + "name=" + name + ", "
                + "number=" + number + ", "
                + "color=" + color
                + "}";
    }

}
